package com.galtalin.lib.topon

import adsdk.AdSdkConfig
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.RecordingCallBack
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Interstitial and reward controllers over the ad stand-in, and AuditGuard's switch rules. */
@RunWith(RobolectricTestRunner::class)
class AdControllersTest {
    /**
     * Koin's context is global. Stopping it after each test keeps one test's context out of the
     * next.
     */
    @After
    fun tearDown() = stopKoin()

    private val callBack = RecordingCallBack()
    private val events = mutableListOf<String>()
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        // The served options switch keys on or off. "inters_ad_home" is on and
        // "inters_ad_tab_random" is off.
        AuditGuard.adInfo = RecordingCallBack.servedAdOptions()
        AdSdkConfig.topOnGlobalCallBack = callBack
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * Idling the main looper runs the queued ad callbacks before the assertions read the events.
     */
    private fun showInterstitial(key: String) =
        InterstitialAdController(activity, "b_interstitial", key, { events += "loading" }, { events += "dismiss" })
            .showAd({ events += "action" }, false, { events += "abort" })
            .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun interstitialShowsThenRunsCloseAction() {
        showInterstitial("inters_ad_home")
        // Order matters: the caller's action runs only after the dismiss callback, never before
        // the ad closes.
        assertEquals(listOf("loading", "dismiss", "action"), events)
        assertEquals(listOf("load INTERSTITIAL", "show INTERSTITIAL b_interstitial", "close INTERSTITIAL b_interstitial"), callBack.events)
    }

    @Test
    fun switchedOffInterstitialRunsActionWithoutAd() {
        // A switched-off key never reaches the ad layer, so nothing is recorded there. The action
        // still runs, so the caller's flow goes on.
        showInterstitial("inters_ad_tab_random")
        assertEquals(listOf("action"), events)
        assertEquals(emptyList<String>(), callBack.events)
    }

    @Test
    fun rewardVideoReportsTheReward() {
        val controller = RewardAdController(activity, "b_reward", null, null)
        controller.resultCallback = { events += "rewarded $it" }
        // Loading through the ad manager with AutoLoadRewardListener shows the video once loaded.
        // The reward reaches resultCallback as true.
        controller.adManager.loadAd("b_reward", AutoLoadRewardListener(controller) {})
        assertEquals(listOf("rewarded true"), events)
        assertTrue("videoStart REWARD b_reward" in callBack.events)
    }

    @Test
    fun auditGuardSwitchRules() {
        assertTrue(AuditGuard.isAdOperationAllowed(AdType.SPLASH_1, "splash_ad"))
        assertFalse(AuditGuard.isAdOperationAllowed(AdType.INTERSTITIAL, "inters_ad_tab_random"))
        assertFalse(AuditGuard.isAdOperationAllowed(AdType.SPLASH_2, "bg_splash_ad"))
        // numValue of "bg_splash_ad" under SPLASH_1 is the hot-splash interval that StartTest also
        // reads.
        assertEquals(30, AuditGuard.getAdNumValue(AdType.SPLASH_1, "bg_splash_ad"))
        assertEquals(3, AuditGuard.getExtraNumValue(AdType.SWITCH, "ad_add_black_list"))
        assertEquals("skip_promotion", AuditGuard.getExtraContent(AdType.SWITCH, "skip_promotion_info"))
        // isShowAd overrides every per-key switch. With no adInfo at all, nothing is allowed
        // either.
        AuditGuard.adInfo!!.isShowAd = false
        assertFalse(AuditGuard.isAdOperationAllowed(AdType.SPLASH_1, "splash_ad"))
        AuditGuard.adInfo = null
        assertFalse(AuditGuard.isAdOperationAllowed(AdType.SPLASH_1, "splash_ad"))
    }
}
