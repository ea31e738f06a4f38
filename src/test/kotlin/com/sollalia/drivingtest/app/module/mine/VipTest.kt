package com.sollalia.drivingtest.app.module.mine

import alipay.AlipayStandIn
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
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.base.util.ActivityIntentHelper
import com.galtalin.base.util.DeviceUtil
import com.galtalin.lib.data.bean.LoginReq
import com.galtalin.lib.net.MainApi
import com.galtalin.wechatloginpay.WxApiHolder
import com.galtalin.wechatloginpay.WxLoginPayManager
import com.galtalin.wxpay.lib.ChannelHelper
import com.sollalia.drivingtest.app.module.mine.vip.VipFragment
import com.sollalia.drivingtest.app.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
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
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import plugin.AlipayPlugin
import stubs.server.BackendServer
import java.time.Duration
import com.tencent.mm.opensdk.channel.a.b as WxChecksum

/** The VIP page: goods from the backend, pay attempts on each channel, and a payment that arrives. */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        System.setProperty(AppConfig.BASE_URL_PROPERTY, server.baseUrl())
        // what MyApplication.initAfterAgreement hands in once the signature check has passed
        ChannelHelper.wechatListener = WxLoginPayManager().also { it.register(app) }
        ChannelHelper.alipayPlugin = AlipayStandIn()
        // logged in at the backend (as WxLoginTokenCallback does after WeChat's OAuth)
        val user = runBlocking {
            KoinJavaComponent.get<MainApi>(MainApi::class.java).userLogin(LoginReq(DeviceUtil.getDeviceId(app),
                nickname = "小明", unionid = "u-1", openid = "o-1"))
        }
        // Fails here when the login returns no data.
        UserCache.saveUser(app, user!!)
    }

    @After
    fun tearDown() {
        // Logs out and runs what that posts before Koin stops. The static holders are cleared
        // after that.
        UserCache.clearUser(app)
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
        server.stop()
        System.clearProperty(AppConfig.BASE_URL_PROPERTY)
        ChannelHelper.wechatListener = null
        ChannelHelper.alipayPlugin = null
        // A later test must not find this test's WeChat API or pay callback.
        WxApiHolder.api = null
        UserCache.cachedUser = null
    }

    /**
     * Runs the main looper, its clock going on with the real one, until check holds; backend calls
     * and the pay tasks' waits on the main thread come back through it.
     */
    private fun waitFor(check: () -> Boolean) {
        // The 20 s limit is in real time. idleFor moves the looper clock on by 20 ms, and sleep
        // lets background threads run.
        val deadline = System.currentTimeMillis() + 20_000
        while (!check() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // Checks once more, so a timeout fails with the condition false, not silently.
        assertTrue(check())
    }

    private fun openVip(): VipFragment {
        ActivityIntentHelper(app).startFragment(VipFragment::class.java)
        val page = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val vip = page.supportFragmentManager.fragments.filterIsInstance<VipFragment>().single()
        // Three goods means the backend list has arrived and been bound.
        waitFor { vip.mViewBinding.priceRecyclerView.adapter!!.itemCount == 3 }
        return vip
    }

    /** The pay channel rows (Alipay, WeChat) and the pay button. */
    private fun alipayRow(vip: VipFragment) = (vip.mViewBinding.priceRecyclerView.parent as ViewGroup).getChildAt(1)
    private fun wechatRow(vip: VipFragment) = (vip.mViewBinding.priceRecyclerView.parent as ViewGroup).getChildAt(2)
    private fun payButton(vip: VipFragment) = (vip.mViewBinding.root as ViewGroup).getChildAt(2)

    /** WeChat, installed and signed as the SDK checks, answering a pay request with errCode. */
    private fun installWeChat() {
        // ISO_8859_1 maps each byte to one char, so the hex text inside the class file is found
        // unchanged.
        val sdkClass = IWXAPI::class.java.getResourceAsStream("WXApiImplComm.class")!!.readBytes()
        val cert = Regex("308202[0-9a-f]{500,}").find(String(sdkClass, Charsets.ISO_8859_1))!!.value
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            // The signature is built from the text found in the SDK's own class file.
            signatures = arrayOf(Signature(cert))
            // An empty Bundle rather than null, so meta-data lookups on this package get a Bundle.
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm"; metaData = Bundle() }
        })
    }

    private fun weChatAnswers(errCode: Int) {
        // PayResp writes its fields into the extras as WeChat's reply would carry them.
        val extras = Bundle().also { PayResp().apply { this.errCode = errCode; prepayId = "p" }.toBundle(it) }
        val content = "weixin://sendresp"
        // The checksum is computed over the same content, SDK version and package as the extras.
        // Changing one of them without the others fails the check.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent(app, WXPayEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", 0x28000000)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WxChecksum.a(content, 0x28000000, "com.tencent.mm"))
            .putExtra("_wxapi_command_type", 5)).create()
    }

    @Test
    fun goodsShownAndAnAlipayAttemptEndsUnpaid() {
        val vip = openVip()
        val goods = vip.getViewModel().goods.value!!
        assertEquals(listOf("1个月会员", "3个月会员", "永久会员"), goods.map { it.name })
        // The third good comes preselected, so the first click pays for id 3.
        assertEquals(3L, goods.single { it.isSelected == true }.id)

        payButton(vip).performClick()
        waitFor { vip.getViewModel().payResult.value != null }
        assertFalse(vip.getViewModel().payResult.value!!)
        assertEquals("支付未完成：支付未完成", ShadowToast.getTextOfLatestToast())
        // A single order, paid through Alipay, that the backend still holds as unpaid.
        val order = server.orders().single()
        assertEquals("ALIPAY", order.payChannel())
        assertEquals("UNPAID", order.status())
    }

    @Test
    fun aPaidAlipayPaymentStaysPaidWhenTheUserInfoCannotBeFetched() {
        val vip = openVip()
        // Alipay answers paid, and the backend is gone by then (the user-info query after it fails)
        ChannelHelper.alipayPlugin = object : AlipayPlugin {
            override fun a(activity: Activity, orderInfo: String?) =
                AlipayStandIn().also { AlipayStandIn.answerPaidOnce(); server.stop() }.a(activity, orderInfo)
        }
        payButton(vip).performClick()
        waitFor { vip.getViewModel().payResult.value != null }
        assertTrue(vip.getViewModel().payResult.value!!)
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aWeChatAttemptEndsUnpaidThenAPaymentThatArrivesMakesTheUserVip() {
        installWeChat()
        val vip = openVip()
        wechatRow(vip).performClick()
        payButton(vip).performClick()
        // the pay request has gone to WeChat
        waitFor { WxApiHolder.payCallback != null }
        weChatAnswers(-2)
        waitFor { vip.getViewModel().payResult.value == false }
        assertEquals("UNPAID", server.orders().single().status())
        assertFalse(ChannelHelper.isPaidMember(app))

        // the second attempt is paid: the backend has the payment when WeChat answers
        payButton(vip).performClick()
        // The second order is at index 1. Both conditions are needed before it can be marked paid.
        waitFor { server.orders().size == 2 && WxApiHolder.payCallback != null }
        // Marked paid before WeChat answers, so the app's check with the backend finds it paid.
        server.markPaid(server.orders()[1].orderId())
        weChatAnswers(0)
        waitFor { vip.getViewModel().payResult.value == true }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertTrue(ChannelHelper.isPaidMember(app))
        assertTrue(UserCache.getUser(app)!!.mStatus)
    }
}
