package com.galtalin.lib.module.mine

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.base.util.ActivityIntentHelper
import com.galtalin.lib.databinding.DialogSelectQuestionTypeBinding
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.lib.module.mine.feedback.FeedbackFragment
import com.galtalin.base.waitUntil
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/** Feedback: type, content and e-mail checked as the page checks them, then stored by the backend. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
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
    }

    @Test
    fun feedbackIsCheckedThenStoredByTheBackend() {
        ActivityIntentHelper(app).startFragment(FeedbackFragment::class.java)
        val page = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<FeedbackFragment>().single()
        val binding = fragment.mViewBinding
        // The content EditText is the first child of editFeedbackCont.
        val content = binding.editFeedbackCont.getChildAt(0) as EditText
        fun submit(): String? {
            binding.tvHandleSubmit.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowToast.getTextOfLatestToast()
        }

        // no type yet: the type sheet opens; its first row is 账户相关 (1)
        assertEquals("请选择问题类型", submit())
        page.supportFragmentManager.fragments.map { (it as? CommonBindDialog<*>)?.binding }
            .filterIsInstance<DialogSelectQuestionTypeBinding>().single().tvQues01.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("账户相关", binding.tvTypeDesc.text.toString())

        assertEquals("请输入你要反馈的内容或问题~", submit())
        content.setText("题目解析看不清")
        // editPhone is where the e-mail is entered.
        binding.editPhone.setText("user@mail")
        // An address with no dot in its domain is rejected.
        assertEquals("请输入正确的邮箱地址~", submit())
        binding.editPhone.setText("user@mail.com")
        // This is a plain click, not submit(): on success the toast only comes after the backend
        // answers.
        binding.tvHandleSubmit.performClick()

        waitUntil(20_000) { page.isFinishing }
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
        // Exactly one feedback must reach the server.
        val stored = server.feedbacks().single()
        assertEquals(1, stored.questionType())
        assertEquals("题目解析看不清", stored.content())
        assertEquals("user@mail.com", stored.userContact())
    }
}
