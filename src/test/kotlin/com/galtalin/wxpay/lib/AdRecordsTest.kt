package com.galtalin.wxpay.lib

import adsdk.AdSdkConfig
import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.galtalin.advertising.StoreAdvertisingReporter
import com.galtalin.base.util.DeviceUtil
import com.galtalin.lib.topon.AutoLoadRewardListener
import com.galtalin.lib.topon.InterstitialAdController
import com.galtalin.lib.topon.RewardAdController
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.RecordingCallBack
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import com.galtalin.base.waitUntil
import config.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PrefsHelper
import stubs.server.BackendServer
import storeadvertising.RecordingStoreAdvertising

/** Ad-show records, the blacklist and the statistics uploads, behind the signature check. */
@RunWith(RobolectricTestRunner::class)
class AdRecordsTest {
    private val app = ApplicationProvider.getApplicationContext<Context>() as AhzxApplication
    private val uploads = RecordingStoreAdvertising()
    private lateinit var server: BackendServer
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        server = BackendServer.start()
        // Points the app's requests at the local server. It is cleared in tearDown so later tests
        // never reach a stopped one.
        System.setProperty(AppConfig.BASE_URL_PROPERTY, server.baseUrl())
        // what initAfterAgreement does once the signature check has passed
        AdSdkConfig.topOnGlobalCallBack = AdEventCallback(app)
        ChannelHelper.uploadCallback = StoreAdvertisingReporter(app, uploads)
        AuditGuard.adInfo = RecordingCallBack.servedAdOptions()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty(AppConfig.BASE_URL_PROPERTY)
        // The global hooks are reset so later tests start without this test's callback, reporter
        // or options.
        AdSdkConfig.topOnGlobalCallBack = null
        ChannelHelper.uploadCallback = null
        AuditGuard.adInfo = null
    }

    private fun showInterstitial() =
        InterstitialAdController(activity, "b_interstitial", "inters_ad_home").showAd({}, false)
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun showReward() = RewardAdController(activity, "b_reward", null, null).run {
        adManager.loadAd("b_reward", AutoLoadRewardListener(this) {})
    }

    /**
     * Counts the alarms raised by shows past the thresholds that earned too little.
     */
    private fun alarms() = PrefsHelper.getInt(app, "sp_alarm_show_count")
    private fun interstitialsOn() = AuditGuard.isAdOperationAllowed(AdType.INTERSTITIAL, "inters_ad_home")

    @Test
    fun lowEarningShowsPastTheThresholdsTakeInterstitialsOfflineThenBlacklistTheDevice() {
        // Starting at 18 means the next two shows cross the count threshold of 20.
        PrefsHelper.put(app, "sp_ad_show_count", 18)
        showInterstitial() // the 19th show: under the count threshold (20)
        assertEquals(0, alarms())
        assertTrue(interstitialsOn())

        // Each show adds its eCPM of 10 to sp_ad_ecpm_count. At the 20th show that is 10 + 10 =
        // 20, under 100, so the first alarm fires and interstitials go off.
        showInterstitial() // the 20th: eCPM 10 + 10, under 100
        assertEquals(20, PrefsHelper.getInt(app, "sp_ad_show_count"))
        assertEquals(20f, PrefsHelper.getPrefs(app).getFloat("sp_ad_ecpm_count", 0f))
        assertEquals(1, alarms())
        assertFalse(interstitialsOn())
        // Only interstitials go off; reward ads stay allowed, which the following shows rely on.
        assertTrue(AuditGuard.isAdOperationAllowed(AdType.REWARD, "reward_ad_unlock_resource"))

        showReward()
        assertEquals(2, alarms())
        // Gives an early blacklist request time to arrive, so the empty check would catch it.
        Thread.sleep(200)
        assertTrue(server.blacklist().isEmpty())

        // The third alarm meets the limit of 3 read from "ad_add_black_list".
        showReward() // the alarm count (3) reached
        waitUntil(30_000) { server.blacklist().isNotEmpty() }
        assertEquals(setOf(DeviceUtil.getDeviceId(app)), server.blacklist())
        // Blacklisting also turns isShowAd and canComment off, asynchronously, hence the wait.
        waitUntil(30_000) { !AuditGuard.adInfo!!.isShowAd }
        assertFalse(AuditGuard.adInfo!!.canComment)

        // and each ad shown reported its eCPM once
        waitUntil(30_000) { uploads.actions.size == 4 }
        assertEquals(listOf("b_interstitial", "b_interstitial", "b_reward", "b_reward"), uploads.actions.map { it.extra["adId"] })
        // Ad reports go with an empty cvType, oaid and imei. The eCPM is sent as the string
        // "10.0".
        assertTrue(uploads.actions.all { it.cvType == "" && it.extra["ecpm"] == "10.0" && it.oaid == "" && it.imei == "" })
    }

    @Test
    fun showsThatEarnEnoughRaiseNoAlarm() {
        // With 95 already earned over 19 shows, the 20th brings 95 + 10 = 105, over 100, so no
        // alarm is raised.
        PrefsHelper.put(app, "sp_ad_show_count", 19)
        PrefsHelper.put(app, "sp_ad_ecpm_count", 95f)
        showInterstitial()
        assertEquals(0, alarms())
        assertTrue(interstitialsOn())
    }

    @Test
    fun theFirstPaymentIsReportedOnce() {
        // The second call must not upload again; exactly one APP_PAY action is expected.
        runBlocking {
            ChannelHelper.uploadFirstPayStatus()
            ChannelHelper.uploadFirstPayStatus()
        }
        assertEquals(listOf("APP_PAY"), uploads.actions.map { it.cvType })
        assertEquals(ChannelHelper.getChannel(app), uploads.actions.single().adChannel)
    }
}
