package com.sollalia.drivingtest.app.module

import adsdk.AdSdkConfig
import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.galtalin.base.arch.BaseActivity
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.base.util.ActivityIntentHelper
import com.galtalin.base.waitUntil
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.RecordingCallBack
import com.galtalin.base.textViews
import com.sollalia.drivingtest.app.R
import com.sollalia.drivingtest.app.module.base.MYBaseFragment
import com.sollalia.drivingtest.app.module.license.GetLicenseFragment
import com.sollalia.drivingtest.app.module.register.RegisterFragment
import com.sollalia.drivingtest.app.views.HeaderLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sign-up and get-licence tabs and the information pages they open, with their ad slots. */
@RunWith(RobolectricTestRunner::class)
class InfoPagesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val callBack = RecordingCallBack()

    @Before
    fun setUp() {
        AuditGuard.adInfo = RecordingCallBack.servedAdOptions()
        AdSdkConfig.topOnGlobalCallBack = callBack
    }

    @After
    fun tearDown() {
        // Global options and callback are reset so other tests start without them.
        AuditGuard.adInfo = null
        AdSdkConfig.topOnGlobalCallBack = null
        stopKoin()
    }

    /** Opens the fragment as the app does, in FragmentContainActivity. */
    private fun open(fragment: Class<out Fragment>): FragmentActivity {
        // startFragment starts the activity through the application. The intent is read back from
        // the shadow and the activity is built by hand.
        ActivityIntentHelper(app).startFragment(fragment)
        return follow()
    }

    private fun follow(): FragmentActivity {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FragmentContainActivity::class.java.name, intent.component!!.className)
        // Waits for the native ad view, since the page fills its slot after setup.
        return Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
            .also { waitUntil { it.findViewById<View>(R.id.nativeAdView) != null } }
    }

    /** Taps the entry image of the tab page that shows word, then opens the page it starts. */
    private fun tapEntry(tab: Activity, word: String): FragmentActivity {
        val views = ArrayList<View>()
        // Entry images are matched by content description, which is the title of the page they
        // open.
        tab.window.decorView.findViewsWithText(views, word, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        views.single().performClick()
        return follow()
    }

    private fun texts(page: Activity): String = textViews(page.window.decorView).joinToString("\n") { it.text }

    private fun assertPage(page: Activity, title: String, firstLine: String) {
        assertEquals(title, page.findViewById<HeaderLayout>(R.id.header_layout).midText)
        // These pages carry HeaderLayout as their title bar, so topBar must be null.
        assertNull("the page has its own title bar, no top bar above it", (page as BaseActivity<*>).topBar)
        assertTrue(texts(page), texts(page).contains(firstLine))
        // the native ad slot is filled, as the served ad options allow it
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.nativeAdView).visibility)
        // A filled slot shows the ad label text.
        assertTrue(texts(page).contains("广告"))
    }

    @Test
    fun signUpPagesShowTheirTitleAndText() {
        val tab = open(RegisterFragment::class.java)
        assertTrue(texts(tab).contains("小车 C1/2/3"))
        mapOf(
            "学车流程" to "1、选择驾校",
            "报名流程" to "1、年龄要求",
            "驾考体检" to "1、视力检查",
            "费用明细" to "1、报名费",
            "作弊处罚" to "1、取消考试资格",
        ).forEach { (title, firstLine) -> assertPage(tapEntry(tab, title), title, firstLine) }
        // At least one entry opened behind an interstitial that was shown and closed.
        assertTrue(callBack.events.toString(), callBack.events.any { it.startsWith("close INTERSTITIAL") })
    }

    @Test
    fun licencePagesShowTheirTitleAndText() {
        // sp_car_type 2 selects the A2/B2 group, whose label the tab then shows.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putInt("sp_car_type", 2).commit()
        val tab = open(GetLicenseFragment::class.java)
        assertTrue(texts(tab).contains("货车 A2/B2"))
        mapOf(
            "领证流程" to "1、完成考试",
            "驾照换领" to "1、进行体检",
            "驾照挂失" to "1、下载并登录",
            "事故处理" to "1、保护现场",
        ).forEach { (title, firstLine) -> assertPage(tapEntry(tab, title), title, firstLine) }
    }

    @Test
    fun noNativeAdWhereTheAdOptionsDoNotAllowIt() {
        // Without options the native slot is hidden and every interstitial key is refused.
        AuditGuard.adInfo = null
        val tab = open(RegisterFragment::class.java)
        assertEquals(View.GONE, tab.findViewById<View>(R.id.nativeAdView).visibility)
        // with the interstitial off, the step that would follow the ad runs at once
        val content = tapEntry(tab, "费用明细")
        var ran = false
        // With the interstitial refused, the block runs at once and the ad layer records nothing.
        content.supportFragmentManager.fragments.filterIsInstance<MYBaseFragment<*, *>>().single()
            .showInterstitialAd(content, "inters_ad_signup_content") { ran = true }
        assertTrue(ran)
        assertTrue(callBack.events.isEmpty())
    }
}
