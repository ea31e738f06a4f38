package com.sollalia.drivingtest.app

import adsdk.AdSdkConfig
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.galtalin.lib.databinding.AhzxDialogResponseExceptionBinding
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.wxpay.lib.ChannelHelper
import com.galtalin.topon.R
import com.galtalin.topon.RecordingCallBack
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import com.galtalin.base.textViews
import com.sollalia.drivingtest.app.module.mine.vip.ClickableLinkSpan
import com.sollalia.drivingtest.app.module.splash.SplashActivity
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import placement.AdPlacement
import stubs.server.BackendServer
import java.time.Duration

/** The cold start from the launcher: agreement, then the signature check, which stays in force. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The app's own prefs file, named after the package, where sp_is_agreement is kept.
     */
    private val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        System.setProperty(AppConfig.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty(AppConfig.BASE_URL_PROPERTY)
        // Cleared so options served in one test do not leak into the next.
        AuditGuard.adInfo = null
    }

    private fun start(intent: Intent? = null): SplashActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Idling shows the agreement dialog or the signature dialog before the checks run.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Null when no signature dialog is shown. singleOrNull also gives null if there were two.
     */
    private fun signatureDialogTitle(activity: SplashActivity): CharSequence? =
        activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<AhzxDialogResponseExceptionBinding>>()
            .singleOrNull()?.binding?.title?.text

    @Test
    fun firstStartAsksForAgreementThenStopsAtTheSignatureCheck() {
        val activity = start()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The message is found by the agreement title it contains. Its links must come in order:
        // user agreement, then privacy policy.
        val message = textViews(dialog.window!!.decorView).single { it.text.contains("《用户协议》") }.text as Spanned
        val links = message.getSpans(0, message.length, ClickableLinkSpan::class.java).map { it.url }
        assertEquals(listOf(AppConfig.userAgreementUrl, AppConfig.privacyPolicyUrl), links)
        assertNull(signatureDialogTitle(activity))

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The agreement is stored before the signature check, so a later start skips it even
        // though the check failed.
        assertTrue(prefs.getBoolean("sp_is_agreement", false))
        assertEquals("签名错误", signatureDialogTitle(activity))
        // The wait lets a late backend call get recorded before checking that none was made.
        Thread.sleep(200)
        assertTrue("no backend call", server.lastHeaders().isEmpty())
        assertNull(AuditGuard.adInfo)
        // A failed check keeps the activity open on its dialog rather than finishing it.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun laterStartSkipsTheAgreement() {
        prefs.edit().putBoolean("sp_is_agreement", true).commit()
        val activity = start()
        assertFalse(ShadowDialog.getLatestDialog() is AlertDialog)
        assertEquals("签名错误", signatureDialogTitle(activity))
        // Both hooks are set only once the check passes, so they stay null here.
        assertNull("no WeChat bridge before the check passes", ChannelHelper.wechatListener)
        assertNull("no statistics before the check passes", ChannelHelper.uploadCallback)
    }

    @Test
    fun behindTheCheckTheSplashAdShowsWithItsSkipButtonThenFinishes() {
        prefs.edit().putBoolean("sp_is_agreement", true).commit()
        // The placement the splash ad reports under in the recorded events.
        AdPlacement.splashId1 = "cold_splash"
        val events = RecordingCallBack().also { AdSdkConfig.topOnGlobalCallBack = it }.events
        val activity = start()
        assertEquals(AdType.SPLASH_1, activity.adType)

        // Called directly, as the app does once the check has passed.
        activity.showSplashAd()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("load SPLASH_1", "show SPLASH_1 cold_splash", "close SPLASH_1 cold_splash"), events)
        val container = activity.findViewById<ViewGroup>(R.id.splashAdContainer)
        // The skip button is a QMUIRoundButton whose text starts with the skip word.
        assertTrue(textViews(container).any { it is QMUIRoundButton && it.text.startsWith("跳过") })
        // Closing the ad finishes the splash page.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hotAndColdLaunchChooseTheirSplash() {
        prefs.edit().putBoolean("sp_is_agreement", true).commit()
        AdPlacement.splashId1 = "splash_1"
        AdPlacement.splashId2 = "splash_2"
        val cold = start()
        // On a cold launch, isAltSplash picks the second splash and its placement.
        cold.isAltSplash = true
        assertEquals(AdType.SPLASH_2 to "splash_2", cold.adType to cold.placementId)

        // A hot launch (back from the background) shows the first splash at once.
        val hot = start(Intent(app, SplashActivity::class.java).putExtra("hot_launch", true))
        // On a hot launch the flag is ignored and the first splash is used.
        hot.isAltSplash = true
        assertEquals(AdType.SPLASH_1 to "splash_1", hot.adType to hot.placementId)
        // A hot launch finishes at once and shows no signature dialog.
        assertTrue(hot.isFinishing)
        assertSame(null, signatureDialogTitle(hot))
    }

    @Test
    fun comingBackFromTheBackgroundShowsTheHotSplashOnlyAfterTheSetInterval() {
        prefs.edit().putBoolean("sp_is_agreement", true).commit()
        AuditGuard.adInfo = RecordingCallBack.servedAdOptions()
        // This object is the one the app reads, so changing its numValue below changes the
        // interval in force.
        val interval = AuditGuard.adInfo!!.adConfig.first { it.adType == AdType.SPLASH_1 }
            .adOpList.first { it.opKey == "bg_splash_ad" }
        val started = shadowOf(app as Application)
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Drains the starts already queued, so comeBack sees only the one a return from the
        // background makes.
        while (started.nextStartedActivity != null) Unit
        fun comeBack(): Intent? {
            page.pause()
            // This advances only the looper clock. The interval uses wall time, so only the sleep
            // below counts toward it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // in the background
            Thread.sleep(5) // the interval is measured on the wall clock
            page.resume()
            return started.nextStartedActivity
        }
        // At 30, the few milliseconds away are too short, so no splash starts.
        assertEquals(30, interval.numValue)
        assertNull(comeBack())

        // At 0, any absence longer than zero qualifies, which the sleep in comeBack ensures.
        interval.numValue = 0
        val hot = comeBack()!!
        assertEquals(SplashActivity::class.java.name, hot.component!!.className)
        assertTrue(hot.getBooleanExtra("hot_launch", false))
    }
}
