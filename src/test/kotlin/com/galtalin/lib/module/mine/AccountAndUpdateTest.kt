package com.galtalin.lib.module.mine

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.user.UserCache
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.base.util.ActivityIntentHelper
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.databinding.AhzxDialogCommonConfirmBinding
import com.galtalin.lib.dialog.CommonDialog
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.lib.module.mine.account.AccountSettingFragment
import com.galtalin.wxpay.lib.ChannelHelper
import com.galtalin.base.waitUntil
import config.AppConfig
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/** Account settings' log-out, and the update check against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AccountAndUpdateTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        // The base URL is set before any page opens, so network calls go to the local server.
        System.setProperty(AppConfig.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty(AppConfig.BASE_URL_PROPERTY)
        // Static caches outlive the test, so they are cleared here.
        UserCache.cachedUser = null
        ChannelHelper.updateInfo = null
    }

    private inline fun <reified F> open(): FragmentActivity {
        ActivityIntentHelper(app).startFragment(F::class.java as Class<out androidx.fragment.app.Fragment>)
        return Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun logOutAfterConfirmingClearsTheLogin() {
        UserCache.saveUser(app, LoginResp(nickname = "u1"))
        UserCache.getPrefs(app).edit().putString("sp_request_session", "SESSION=s1").apply()
        val page = open<AccountSettingFragment>()
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<AccountSettingFragment>().single()
        (fragment.mViewBinding.root as ViewGroup).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = fragment.childFragmentManager.fragments.map { (it as CommonBindDialog<*>).binding }
            .filterIsInstance<AhzxDialogCommonConfirmBinding>().single()
        // Child 2 of the confirm dialog holds the buttons; its child 1 confirms.
        val buttons = (confirm.root as ViewGroup).getChildAt(2) as ViewGroup
        buttons.getChildAt(1).performClick()

        // 20 s because the first backend call builds the whole network client.
        waitUntil(20_000) { page.isFinishing }
        assertNull(UserCache.getUser(app))
        // The session is left as an empty string, not removed.
        assertEquals("", UserCache.getPrefs(app).getString("sp_request_session", null))
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aDialogRecreatedWithItsScreenIsNotReportedDismissed() {
        ActivityIntentHelper(app).startFragment(AccountSettingFragment::class.java)
        val page = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // the signature check's dialog over the page is closed first: its layout is not kept
        page.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissNow() }
        var dismissed = 0
        // Each call shows a fresh dialog; only the second one is dismissed by hand.
        fun dialog() = CommonDialog().also {
            it.onDismissListener = { dismissed++ }
            it.showInActivity(page.get())
            shadowOf(Looper.getMainLooper()).idle()
        }
        dialog()
        // Recreating destroys the dialog with its activity; the listener must not count that as a
        // dismiss.
        page.recreate()
        assertEquals(0, dismissed)
        dialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, dismissed)
    }

    @Test
    fun aNewerVersionShowsTheUpdateDialog() {
        val page = open<AccountSettingFragment>()
        // The server offers version 2, which is above the installed version here, so an update is
        // due.
        assertTrue(runBlocking { ChannelHelper.isNeedTipUpdate() })
        // MainScope runs the check on the main thread; waitUntil keeps pumping the main looper
        // meanwhile.
        val check = MainScope().launch { ChannelHelper.checkShowUpdateInfo(page) }
        waitUntil(20_000) { check.isCompleted }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("发现新版本（2）", dialog.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    @Test
    fun noNewerVersionShowsNoDialog() {
        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 2
        val page = open<AccountSettingFragment>()
        assertFalse(runBlocking { ChannelHelper.isNeedTipUpdate() })
        val check = MainScope().launch { ChannelHelper.checkShowUpdateInfo(page) }
        waitUntil(20_000) { check.isCompleted }
        assertFalse(ShadowDialog.getShownDialogs().any { it is AlertDialog })
    }
}
