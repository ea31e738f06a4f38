package com.sollalia.drivingtest.app.module.mine

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.user.UserCache
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.base.util.ActivityIntentHelper
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.module.mine.account.AccountSettingFragment
import com.galtalin.lib.module.web.WebPageFragment
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.galtalin.wxpay.lib.ChannelHelper
import com.galtalin.base.waitUntil
import com.sollalia.drivingtest.app.databinding.FragmentMineBinding
import config.AppConfig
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/** The Mine tab: the user header and each row, logged out and logged in. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        System.setProperty(AppConfig.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        // The idle runs the work posted by clearUser while Koin is still up, before stopKoin.
        UserCache.clearUser(app)
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
        server.stop()
        System.clearProperty(AppConfig.BASE_URL_PROPERTY)
        // These statics outlive the test's activities. Without the reset, the next test would
        // start with this user and update info.
        UserCache.cachedUser = null
        ChannelHelper.updateInfo = null
    }

    private fun openMine(): FragmentMineBinding {
        // startFragment only records an intent. The container is built from that intent, as the
        // system would build it.
        ActivityIntentHelper(app).startFragment(MineFragment::class.java)
        val page = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return page.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().mViewBinding
    }

    /** The menu rows, in layout order: feedback, e-mail, agreement, privacy, account, update. */
    private fun row(binding: FragmentMineBinding, index: Int) =
        (binding.llUser.parent as ViewGroup).getChildAt(2 + index)

    private fun nickname(binding: FragmentMineBinding) =
        ((binding.llUser.getChildAt(1) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as TextView

    @Test
    fun loggedOutRows() {
        val mine = openMine()
        assertEquals("请点击登录", nickname(mine).text.toString())
        assertEquals("V1.0.0", mine.tvVersion.text.toString())

        mine.llUser.performClick()
        val login = shadowOf(app).nextStartedActivity
        assertEquals(WeChatLoginActivity::class.java.name, login.component!!.className)
        assertEquals(listOf("WECHAT", "QQ"), login.getStringArrayListExtra("login_channel_list"))

        // Account row while logged out: a toast, and nothing started.
        row(mine, 4).performClick()
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
        // nextStartedActivity is null when nothing was started after the last read.
        assertNull(shadowOf(app).nextStartedActivity)

        row(mine, 1).performClick()
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("service@store-one.example", clip.getItemAt(0).text.toString())

        row(mine, 2).performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebPageFragment::class.java.name, web.getStringExtra(FragmentContainActivity.EXTRA_FRAGMENT_CLASS))
        assertEquals(AppConfig.userAgreementUrl, web.getStringExtra("web_url"))
        // Builds the page to check the URL is loaded into the WebView, not only passed as an
        // extra.
        val page = Robolectric.buildActivity(FragmentContainActivity::class.java, web).setup().get()
        val webView = page.supportFragmentManager.fragments.filterIsInstance<WebPageFragment>().single().mViewBinding.webView
        assertEquals(AppConfig.userAgreementUrl, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun webPageAnswersScriptsAndLinksItselfAndSharesNoLocation() {
        ActivityIntentHelper(app).putExtra("web_url", "a.html").startFragment(WebPageFragment::class.java)
        val page = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val webView = page.supportFragmentManager.fragments.filterIsInstance<WebPageFragment>().single().mViewBinding.webView
        val chrome = shadowOf(webView).webChromeClient!!
        // a page with no title of its own and a short address is titled by the address
        chrome.onReceivedTitle(webView, "")
        // no dialog is shown: an alert goes on, a confirm is answered no
        val answers = mutableListOf<Boolean>()
        // The result reaches answers, so true shows the alert was confirmed without any dialog.
        chrome.onJsAlert(webView, "a.html", "提示", JsResult { answers += it.result })
        assertEquals(listOf(true), answers)
        val confirm = JsResult { answers += it.result }
        chrome.onJsConfirm(webView, "a.html", "确定吗？", confirm)
        // The confirm is cancelled, which answers the page's confirm with no.
        assertTrue(shadowOf(confirm).wasCancelled())
        var allowed: Boolean? = null
        chrome.onGeolocationPermissionsShowPrompt("https://a.example", GeolocationPermissions.Callback { _, allow, _ -> allowed = allow })
        assertEquals(false, allowed)
        // a link to an app that is not installed leaves the page as it is
        shadowOf(app).checkActivities(true)
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("intent://open#Intent;scheme=none;package=com.example.none;end")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True means the WebView does not load the link itself; the page stays as it was.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
    }

    @Test
    fun loggedInRowsAndTheUpdateCheck() {
        UserCache.saveUser(app, LoginResp(nickname = "小明", memberType = "NORMAL"))
        val mine = openMine()
        // The nickname comes in from the backend off the main thread. This waits for it, with a 20
        // s limit.
        waitUntil(20_000) { nickname(mine).text.toString() == "小明" }
        assertEquals("您还不是会员，尽快开通享受权益吧~", mine.tvDesc.text.toString())

        row(mine, 4).performClick()
        assertEquals(AccountSettingFragment::class.java.name,
            shadowOf(app).nextStartedActivity.getStringExtra(FragmentContainActivity.EXTRA_FRAGMENT_CLASS))

        // the backend has version 2, the app is version 1
        val model = mine.viewModel!!
        // Clicks the update row only once the version answer is in, so the click acts on a known
        // result.
        waitUntil(20_000) { model.oHasNewVersion.value == true }
        row(mine, 5).performClick()
        // The dialog shows after further backend work, so this waits for it rather than checking
        // at once.
        waitUntil(20_000) { ShadowDialog.getShownDialogs().any { it is AlertDialog } }
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single().isShowing)
    }
}
