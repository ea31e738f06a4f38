package com.sollalia.drivingtest.app.module.home.subject

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.base.waitUntil
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.RecordingCallBack
import com.galtalin.base.textViews
import app.user.UserCache
import com.sollalia.drivingtest.app.data.db.DrivingTestDataBase
import com.sollalia.drivingtest.app.data.db.entity.ReportCard
import com.sollalia.drivingtest.app.data.db.repository.ReportCardRepository
import com.sollalia.drivingtest.app.databinding.DialogLookVideoAdBinding
import config.AppConfig
import event.ExamRefreshEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.server.BackendServer

/** A subject page: pass statistics and exam history from the report cards in the database. */
@RunWith(RobolectricTestRunner::class)
class SubjectFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        System.setProperty(AppConfig.BASE_URL_PROPERTY, server.baseUrl())
        // Car type 1 is stored, so only cards of car type 1 count.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putInt("sp_car_type", 1).commit()
        DrivingTestDataBase.instance = null
    }

    @After
    fun tearDown() {
        // The gate test saves a VIP user and sets ad options; both would carry into the next test.
        AuditGuard.adInfo = null
        UserCache.clearUser(app)
        UserCache.cachedUser = null
        DrivingTestDataBase.instance?.close()
        DrivingTestDataBase.instance = null
        stopKoin()
        server.stop()
        System.clearProperty(AppConfig.BASE_URL_PROPERTY)
    }

    /**
     * Only shown views, so hidden layouts do not shift the positions read below.
     */
    private fun texts(view: View): List<String> = textViews(view).filter { it.isShown }.map { it.text.toString() }

    private fun card(examId: Long, carType: Int, subject: Int, score: Int) =
        ReportCard(examId, carType, subject, score, 100, 100 - score, score, 600)

    private fun open(subject: Int): SubjectFragment {
        val intent = Intent(app, FragmentContainActivity::class.java)
            .putExtra(FragmentContainActivity.EXTRA_FRAGMENT_CLASS, SubjectFragment::class.java.name)
            .putExtra("intent_subject_type", subject)
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        return activity.getFragment() as SubjectFragment
    }

    private fun stats(fragment: SubjectFragment): List<Int?> =
        fragment.viewModel.let { listOf(it.oExamTimes.value, it.oPassTimes.value, it.oPassRate.value) }

    @Test
    fun statsAndNewestFirstHistoryOfThisCarTypeAndSubjectThenRefreshAfterAnExam() {
        val repository = ReportCardRepository()
        runBlocking {
            repository.insertReportCard(card(1_000, 1, 1, 95))
            repository.insertReportCard(card(3_000, 1, 1, 80))
            repository.insertReportCard(card(2_000, 1, 1, 90))
            repository.insertReportCard(card(4_000, 1, 4, 98)) // other subject
            repository.insertReportCard(card(5_000, 2, 1, 99)) // other car type
        }
        val fragment = open(1)
        // 95 and 90 pass, 80 does not: 3 exams, 2 passes, 2/3 truncated to 66; after a 100 it is
        // 4, 3 and 75.
        waitUntil { fragment.viewModel.items.size == 3 && stats(fragment) == listOf(3, 2, 66) }
        fragment.mViewBinding.executePendingBindings()
        assertEquals(listOf(3_000L, 2_000L, 1_000L), fragment.viewModel.items.map { it.crtTime })
        val shown = texts(fragment.requireView())
        // The values sit at shown positions 0, 2 and 4: rate, exams, passes.
        assertEquals(listOf("66%", "3次", "2次"), listOf(shown[0], shown[2], shown[4]))
        assertEquals(3, fragment.mRecyclerView.adapter!!.itemCount)
        // The first score shown is the newest card, 80.
        assertEquals("80分", shown.first { it.endsWith("分") })

        runBlocking { repository.insertReportCard(card(6_000, 1, 1, 100)) }
        // The event alone must reload the page; it is not reopened.
        EventBus.getDefault().post(ExamRefreshEvent())
        waitUntil { fragment.viewModel.items.size == 4 && stats(fragment) == listOf(4, 3, 75) }
        assertEquals(6_000L, fragment.viewModel.items.first().crtTime)
    }

    @Test
    fun noExamsShowZerosAndTheEmptyLayout() {
        val fragment = open(4)
        waitUntil { fragment.viewModel.pageState.value?.state?.name == "EMPTY" }
        fragment.mViewBinding.executePendingBindings()
        assertEquals(listOf(0, 0, 0), stats(fragment))
        val shown = texts(fragment.requireView())
        assertEquals(listOf("0%", "0次", "0次"), listOf(shown[0], shown[2], shown[4]))
        assertEquals(1, shown.count { it == "暂无考试记录" })
    }

    /** The watch-a-video gate of the simulated-exam and traffic-sign buttons (SubjectFragment.runBehindVideoGate). */
    @Test
    fun gateRunsTheActionAfterTheRewardVideoNotAfterCancelAndNotAtAllForAPaidMember() {
        AuditGuard.adInfo = RecordingCallBack.servedAdOptions()
        val fragment = open(1)
        var ran = 0
        fun gateDialog() = fragment.childFragmentManager.fragments.filterIsInstance<CommonBindDialog<DialogLookVideoAdBinding>>().singleOrNull()

        fragment.runBehindVideoGate { ran++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, ran)
        gateDialog()!!.binding.executePendingBindings()
        assertTrue(texts(gateDialog()!!.binding.root).any { it.contains("5") })
        // the 5-second countdown, then the reward video over the stand-in, which rewards
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        waitUntil { gateDialog() == null }
        assertEquals(1, ran)

        fragment.runBehindVideoGate { ran++ }
        shadowOf(Looper.getMainLooper()).idle()
        // Closing cancels: the action does not run even after the countdown time has passed.
        gateDialog()!!.binding.ivDialogClose.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(null, gateDialog())
        assertEquals(1, ran)

        fragment.runBehindVideoGate { ran++ }
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the video button starts the video at once, without the countdown.
        gateDialog()!!.binding.layoutLookAdvideo.performClick()
        waitUntil { ran == 2 && gateDialog() == null }

        UserCache.saveUser(app, LoginResp(userId = 1, memberType = "VIP"))
        fragment.runBehindVideoGate { ran++ }
        // A VIP user runs the action at once, before any looper work, and no dialog opens.
        assertEquals(3, ran)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, gateDialog())
    }
}
