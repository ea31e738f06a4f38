package com.sollalia.drivingtest.app.module.main

import adsdk.AdSdkConfig
import android.content.Context
import android.os.Looper
import android.widget.TabHost
import androidx.test.core.app.ApplicationProvider
import com.galtalin.lib.data.bean.AdOptionInfo
import com.galtalin.lib.module.dialog.LoadingDialogHelper
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.RecordingCallBack
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import com.sollalia.drivingtest.app.module.home.HomeFragment
import com.sollalia.drivingtest.app.module.splash.SplashActivity
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import placement.AdPlacement
import stubs.server.BackendServer

/** The home interstitial after a splash and the tab interstitials of the main screen, behind the signature check. */
@RunWith(RobolectricTestRunner::class)
class MainScreenAdsTest {
    /**
     * Shared by every step of a test; reset only through tearDown and the statics it clears.
     */
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val callBack = RecordingCallBack()
    private lateinit var server: BackendServer
    private lateinit var options: AdOptionInfo

    @Before
    fun setUp() {
        server = BackendServer.start()
        System.setProperty(AppConfig.BASE_URL_PROPERTY, server.baseUrl())
        // Written with commit() before any activity is built, so the splash and main screen read
        // these values on their first start.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit()
            .putBoolean("sp_is_agreement", true).putInt("sp_car_type", 1).commit()
        // what initAfterAgreement does once the signature check has passed
        options = RecordingCallBack.servedAdOptions()
        // switch() edits entries of this options object after it has been handed in here. The
        // tests depend on those edits reaching the screens they open afterwards.
        AuditGuard.adInfo = options
        // shows() counts only events for this id. A show under another id is not counted.
        AdPlacement.interstitialId = "b_interstitial"
        AdSdkConfig.topOnGlobalCallBack = callBack
    }

    @After
    fun tearDown() {
        // The tab flags live on MainActivity itself, not on an instance. Without these resets, a
        // later test would start with tabs already marked.
        stopKoin()
        server.stop()
        System.clearProperty(AppConfig.BASE_URL_PROPERTY)
        AuditGuard.adInfo = null
        AdSdkConfig.topOnGlobalCallBack = null
        MainActivity.homeTabAdShown = false
        MainActivity.signupTabAdShown = false
        MainActivity.licenseTabAdShown = false
        MainActivity.mineTabAdShown = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Counts every recorded show so far. The assertions compare running totals, not per-step
     * deltas.
     */
    private fun shows() = callBack.events.count { it == "show INTERSTITIAL b_interstitial" }
    /**
     * Throws NoSuchElementException when the key is not among the interstitial options, so a
     * renamed key fails loudly.
     */
    private fun switch(key: String) =
        options.adConfig.first { it.adType == AdType.INTERSTITIAL }.adOpList.first { it.opKey == key }

    private fun splash() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
    }

    @Test
    fun homeInterstitialShowsOnceAfterASplash() {
        splash()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertEquals(1, shows())
        // A pause and resume with no splash in between must not add a show.
        main.pause().resume()
        idle()
        assertEquals(1, shows())

        // back from the background: the splash covers the main screen, which resumes on inters_ad_bg_home
        switch("inters_ad_home").onlineStatus = false
        // With the home placement off, the second show can only come from the splash resume path.
        main.pause()
        splash()
        main.resume()
        idle()
        assertEquals(2, shows())
    }

    @Test
    fun noHomeInterstitialWhenItsPlacementIsOff() {
        switch("inters_ad_home").onlineStatus = false
        splash()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertEquals(0, shows())
    }

    /** The main screen's tab host; the tab pages' own content interstitials off, so only tab ads count. */
    private fun tabHost(): TabHost {
        // Without these, the tab pages' own content ads would add to shows() and the tab counts
        // would be off.
        switch("inters_ad_signup_content").onlineStatus = false
        switch("inters_ad_license_content").onlineStatus = false
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().mViewBinding.tabhost
    }

    @Test
    fun aTabChangeShowsThatTabsInterstitialBehindTheLoadingDialogAndMarksTheTab() {
        val tabs = tabHost()
        // Tab 2 has no earlier shown ad. With the bottom-tab switch off, it expects no show.
        switch("inters_ad_change_bottom_tab").onlineStatus = false
        tabs.currentTab = 2
        idle()
        assertEquals("neither the bottom-tab switch nor an earlier ad of the tab", 0, shows())

        switch("inters_ad_change_bottom_tab").onlineStatus = true
        tabs.currentTab = 1
        idle()
        assertEquals(1, shows())
        assertTrue(MainActivity.signupTabAdShown)
        assertNull("the loading dialog closes when the ad shows", LoadingDialogHelper.currentLoadingDialog)

        // a tab whose ad has shown shows it again with the bottom-tab switch off
        switch("inters_ad_change_bottom_tab").onlineStatus = false
        // Setting the tab that is already current is no change. Going to 0 first makes the move to
        // 1 a real tab change.
        tabs.currentTab = 0
        tabs.currentTab = 1
        idle()
        assertEquals(2, shows())
    }

    @Test
    fun overlappingLoadsLeaveNoLoadingDialogBehind() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        LoadingDialogHelper.showLoadingDialog(home)
        idle()
        val first = LoadingDialogHelper.currentLoadingDialog!!
        // A second dialog is requested while the first is still up, then only one hide follows.
        LoadingDialogHelper.showLoadingDialog(home)
        idle()
        LoadingDialogHelper.hideLoadingDialog(home)
        idle()
        // The first dialog must be closed too, not only the latest one.
        assertFalse(first.isDialogShowing())
        assertNull(LoadingDialogHelper.currentLoadingDialog)
    }

    @Test
    fun withTheRandomSwitchOnSomeTabChangesShowNoAd() {
        switch("inters_ad_tab_random").onlineStatus = true
        val tabs = tabHost()
        // Alternates tabs 1 and 2, so all 40 assignments are changes.
        repeat(40) { tabs.currentTab = 1 + it % 2 }
        idle()
        // The random switch makes the exact count unpredictable. The bound only rules out every
        // change showing, or none.
        assertTrue(shows() in 1..39)
    }
}
