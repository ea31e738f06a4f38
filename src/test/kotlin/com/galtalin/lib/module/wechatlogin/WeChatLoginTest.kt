package com.galtalin.lib.module.wechatlogin

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.user.UserCache
import com.galtalin.advertising.StoreAdvertisingReporter
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.databinding.DialogClockUserBinding
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.lib.module.base.AhzxViewModel
import com.galtalin.lib.net.MainApi
import com.galtalin.wechatloginpay.WxApiHolder
import com.galtalin.wechatloginpay.WxLoginPayManager
import com.galtalin.wxpay.lib.ChannelHelper
import com.sollalia.drivingtest.app.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import storeadvertising.RecordingStoreAdvertising
import com.tencent.mm.opensdk.channel.a.b as WxChecksum

/** WeChat login behind the signature check, and the login asked for again on a 401. */
@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: BackendServer
    private val uploads = RecordingStoreAdvertising()

    @Before
    fun setUp() {
        server = BackendServer.start()
        System.setProperty(AppConfig.BASE_URL_PROPERTY, server.baseUrl())
        // what MyApplication.initAfterAgreement does once the signature check has passed
        ChannelHelper.wechatListener = WxLoginPayManager().also { it.register(app) }
        ChannelHelper.uploadCallback = StoreAdvertisingReporter(app, uploads)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty(AppConfig.BASE_URL_PROPERTY)
        ChannelHelper.wechatListener = null
        ChannelHelper.uploadCallback = null
        // The SDK handle is static; clearing it makes the next test create it against its own
        // package state.
        WxApiHolder.api = null
        UserCache.cachedUser = null
    }

    /**
     * Pumps the main looper for up to 10 s, then asserts, so a timeout fails as an assertion.
     */
    private fun waitFor(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(check())
    }

    /** Opens the login page as defaultLoginWechat does, presses WeChat login and agrees. */
    private fun pressLogin(): WeChatLoginActivity {
        WeChatLoginActivity.defaultLoginWechat(app)
        val page = Robolectric.buildActivity(WeChatLoginActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        (page.mViewBinding.root as ViewGroup).getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the agreement sheet (the signature-check dialog shows over any page too)
        page.supportFragmentManager.fragments.map { (it as CommonBindDialog<*>).binding }
            .filterIsInstance<DialogClockUserBinding>().single().tvAgree.performClick()
        return page
    }

    @Test
    fun withoutWeChatInstalledTheLoginFailsWith10002() {
        // No package named com.tencent.mm is installed in this test.
        val page = pressLogin()
        waitFor { page.isFinishing }
        assertEquals("请先安装应用", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).resultCode)
    }

    @Test
    fun anAuthCodeFromWeChatLogsTheUserIn() {
        // The WeChat app, signed with the certificate that the SDK checks it against.
        val sdkClass = IWXAPI::class.java.getResourceAsStream("WXApiImplComm.class")!!.readBytes()
        // ISO-8859-1 maps each byte to one char, so the regex sees the class file's constants
        // unchanged.
        val cert = Regex("308202[0-9a-f]{500,}").find(String(sdkClass, Charsets.ISO_8859_1))!!.value
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(cert))
            // metaData is given a Bundle, so it is not null when it is read.
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm"; metaData = Bundle() }
        })
        val page = pressLogin()
        // The login request leaves as an activity start aimed at the WeChat package.
        val req = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm", req.component!!.packageName)

        // WeChat hands the auth code back to WXEntryActivity.
        val extras = Bundle().also { SendAuth.Resp().apply { code = "code-1"; state = "wechat_sdk_demo_test" }.toBundle(it) }
        val content = "weixin://sendresp"
        Robolectric.buildActivity(WXEntryActivity::class.java, Intent(app, WXEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", 0x28000000)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WxChecksum.a(content, 0x28000000, "com.tencent.mm"))
            .putExtra("_wxapi_command_type", 1)).create()

        waitFor { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val user = server.users().single()
        assertEquals(user.nickname(), UserCache.getUser(app)!!.nickname)
        // The first login registers a new user on the server, so a single REGISTER is reported.
        assertEquals("a new user is reported once", listOf("REGISTER"), uploads.actions.map { it.cvType })
    }

    class Vm(app: Application) : AhzxViewModel(app)

    @Test
    fun unauthorizedClearsTheLoginAndAsksForIt() {
        UserCache.saveUser(app, LoginResp(nickname = "old"))
        /**
         * The server answers this call with 401 for the saved login.
         */
        Vm(app).launch { KoinJavaComponent.get<MainApi>(MainApi::class.java).getUserInfo() }
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WeChatLoginActivity::class.java.name, next.component!!.className)
        /**
         * The login page is asked to offer both channels, in this order.
         */
        assertEquals(listOf("WECHAT", "QQ"), next.getStringArrayListExtra("login_channel_list"))
        assertNull(UserCache.getUser(app))
    }
}
