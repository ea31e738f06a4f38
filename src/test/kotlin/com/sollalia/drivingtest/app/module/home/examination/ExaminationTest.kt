package com.sollalia.drivingtest.app.module.home.examination

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galtalin.base.arch.PageStateType
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.base.waitUntil
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.RecordingCallBack
import com.galtalin.base.textViews
import com.sollalia.drivingtest.app.R
import com.sollalia.drivingtest.app.data.bean.Examination
import com.sollalia.drivingtest.app.data.db.DrivingTestDataBase
import com.sollalia.drivingtest.app.data.db.entity.ReportCard
import com.sollalia.drivingtest.app.data.db.repository.ExamRepository
import com.sollalia.drivingtest.app.data.db.repository.ReportCardRepository
import com.sollalia.drivingtest.app.module.home.exam.SimulateExamFragment
import com.sollalia.drivingtest.app.module.home.examination.detail.ExaminationDetailsListFragment
import com.sollalia.drivingtest.app.module.home.records.ExamRecordsListFragment
import config.AppConfig
import kotlinx.coroutines.Dispatchers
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
import java.time.Duration

/** Practice modes, answering, collecting, the non-VIP window, and the simulated exam to its report card and paper. */
@RunWith(RobolectricTestRunner::class)
class ExaminationTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        System.setProperty(AppConfig.BASE_URL_PROPERTY, server.baseUrl())
        // The database singleton would outlive the Application of the previous test; each test
        // starts from a fresh one, closed in tearDown.
        DrivingTestDataBase.instance = null
        AuditGuard.adInfo = RecordingCallBack.servedAdOptions()
    }

    @After
    fun tearDown() {
        DrivingTestDataBase.instance?.close()
        DrivingTestDataBase.instance = null
        stopKoin()
        server.stop()
    }

    private fun open(fragment: Class<out Fragment>, vararg extras: Pair<String, Number>): FragmentActivity {
        val intent = Intent(app, FragmentContainActivity::class.java)
            .putExtra(FragmentContainActivity.EXTRA_FRAGMENT_CLASS, fragment.name)
        // Long values stay Long and all others become Int, because a Bundle read with the other
        // type's getter returns the default.
        extras.forEach { (key, value) -> if (value is Long) intent.putExtra(key, value) else intent.putExtra(key, value.toInt()) }
        return Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
    }

    private fun <F : Fragment> FragmentActivity.page(): F {
        @Suppress("UNCHECKED_CAST")
        return supportFragmentManager.fragments.first() as F
    }

    /** Opens the question pager in a mode, licence 1 (C1/C2/C3), and waits for its questions. */
    private fun questions(mode: Int, subject: Int = 1): ExaminationListFragment {
        val fragment = open(ExaminationListFragment::class.java, "intent_license_type" to 1,
            "intent_subject_type" to subject, "intent_examination_type" to mode).page<ExaminationListFragment>()
        // An empty mode ends in EMPTY and never reaches NORMAL, so both count as loaded.
        waitUntil { fragment.viewModel.pageState.value?.state.let { it == PageStateType.NORMAL || it == PageStateType.EMPTY } }
        return fragment
    }

    /** The page of question i as the pager shows it. */
    private fun ExaminationListFragment.question(i: Int): View {
        // the pager gets the loaded questions through the adapter's diff, off the main thread
        waitUntil { mViewBinding.banner.adapter!!.itemCount > i }
        // false jumps straight to the page; a smooth scroll would still be animating.
        mViewBinding.banner.setCurrentItem(i, false)
        val pager = mViewBinding.banner.viewPager2.getChildAt(0) as RecyclerView
        // Up to five tries, each 50 ms of looper time and then a forced 1080×1920 layout, until
        // the page is bound.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            pager.findViewHolderForAdapterPosition(i)?.let { return it.itemView }
            // a window that has not had its traversal yet is laid out here
            requireActivity().window.decorView.run {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
        }
        // Throws if the page is still not bound after the five tries.
        return pager.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun ExaminationListFragment.tap(i: Int, id: Int) {
        question(i).findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val optionIds = listOf(R.id.ll_option1, R.id.ll_option2, R.id.ll_option3, R.id.ll_option4)

    /**
     * A letter answer picks its option, e.g. "C" gives ll_option3; a true/false answer of 对 picks
     * the first option and any other the second.
     */
    private fun Examination.rightOption() = optionIds["ABCD".indexOf(answer[0]).takeIf { it >= 0 } ?: if (answer == "对") 0 else 1]
    /**
     * The first option with content that the answer does not contain, nor equal for type 3; throws
     * if there is none.
     */
    private fun Examination.wrongOption() = optionIds[(0..3).first { i ->
        val option = listOf(option1, option2, option3, option4)[i]
        option.content != null && !answer.contains(option.option) && !(questionType == 3 && answer == option.content)
    }]

    /** Answers question i right or wrong (multiple choice: its letters, or none, then submit). */
    private fun ExaminationListFragment.answer(i: Int, right: Boolean) {
        // Type 2 is multiple choice: right taps each answer letter and then submits, wrong submits
        // with nothing selected.
        val item = viewModel.items[i]
        if (item.questionType == 2) {
            if (right) item.answer.forEach { tap(i, optionIds["ABCD".indexOf(it)]) }
            tap(i, R.id.tv_submit)
        } else {
            tap(i, if (right) item.rightOption() else item.wrongOption())
        }
    }

    private fun ExaminationListFragment.firstOfType(type: Int, from: Int = 0) =
        (from until viewModel.items.size).first { viewModel.items[it].questionType == type }

    /**
     * Room refuses queries on the main thread, so the read runs on IO and the test blocks for it.
     */
    private fun saved(id: Int) = runBlocking(Dispatchers.IO) { ExamRepository().getExamDao().loadById(id) }

    /**
     * The same licence 1 and subject 4 that startExam opens.
     */
    private fun cards() = runBlocking(Dispatchers.IO) { ReportCardRepository().getReportCardDao().queryReportCards(1, 4) }

    /** The texts of each dialog showing (a random interstitial's loading dialog may be among them). */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .map { texts(it.window!!.decorView).joinToString("|") }

    private fun texts(view: View): List<String> = textViews(view).map { it.text.toString() }

    /**
     * Depth-first: the first TextView whose text matches exactly, or null.
     */
    private fun View.findViewWithText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findViewWithText(text) } }

    private fun clickDialog(text: String) {
        // Throws if no showing dialog has the text.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOf { it.window!!.decorView.findViewWithText(text) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The VIP dialog is the latest showing one with a dialog_ad view; null when none is open.
     */
    private fun vipDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.dialog_ad) != null }

    @Test
    fun eachModeLoadsItsQuestions() {
        val sequential = questions(1)
        val all = sequential.viewModel.items.size
        assertTrue(all > 100)
        // Mode 3 holds 100 questions for subject 1 and 50 for subject 4.
        assertEquals(100, questions(3).viewModel.items.size)
        assertEquals(50, questions(3, subject = 4).viewModel.items.size)
        // nothing collected or answered wrong yet: the empty layouts
        val wrong = questions(5)
        assertEquals(PageStateType.EMPTY, wrong.viewModel.pageState.value!!.state)
        assertTrue("暂无错题" in texts(wrong.requireView()))
        assertTrue("暂无题目" in texts(questions(4).requireView()))
        // answering the first two: sequential practice resumes at the third
        sequential.answer(0, right = true)
        // auto-next moves on to the next question a second after the answer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, sequential.mViewBinding.banner.currentItem)
        sequential.answer(1, right = false)
        // A new page must restore both the position and the tallies from what was saved.
        val again = questions(1)
        waitUntil { again.mViewBinding.banner.currentItem == 2 }
        assertEquals(1, again.viewModel.rightCount.value)
        assertEquals(1, again.viewModel.wrongCount.value)
        // Only the wrongly answered question shows in mode 5.
        assertEquals(listOf(sequential.viewModel.items[1].id), questions(5).viewModel.items.map { it.id })
    }

    @Test
    fun rightAndWrongAnswersOfEachType() {
        val page = questions(1)
        // Off, so the pager stays on the answered page while it is checked.
        page.viewModel.autoAdvance.value = false
        val items = page.viewModel.items
        for (type in listOf(1, 3)) {
            val right = page.firstOfType(type)
            // The wrong answer goes to a second question of the same type, since an answered
            // question takes no other answer.
            val wrong = page.firstOfType(type, right + 1)
            page.tap(right, items[right].rightOption())
            page.tap(wrong, items[wrong].wrongOption())
            // result is 1 for right, 2 for wrong, 0 while unanswered.
            assertEquals(1, items[right].result!!.get())
            assertEquals(2, items[wrong].result!!.get())
            // The correct option of a rightly answered question is marked with selectStatus 2.
            assertEquals(2, listOf(items[right].option1, items[right].option2, items[right].option3, items[right].option4)
                .first { items[right].answer.contains(it.option) || items[right].answer == it.content }.selectStatus.value)
            // The answer is saved asynchronously, so this waits for the row.
            waitUntil { saved(items[wrong].id).result == 2 }
            assertEquals(1, saved(items[right].id).result)
        }
        // multiple choice: right only with exactly the answer's letters, submitted
        val multi = page.firstOfType(2)
        val answer = items[multi].answer
        answer.forEach { page.tap(multi, optionIds["ABCD".indexOf(it)]) }
        // Picking letters alone does not grade a multiple-choice question; only submit does.
        assertEquals(0, items[multi].result!!.get())
        page.tap(multi, R.id.tv_submit)
        assertEquals(1, items[multi].result!!.get())
        waitUntil { saved(items[multi].id).myanswer == answer }
        val partly = page.firstOfType(2, multi + 1)
        page.tap(partly, optionIds["ABCD".indexOf(items[partly].answer[0])])
        page.tap(partly, R.id.tv_submit)
        assertEquals(2, items[partly].result!!.get())
        // once answered a question takes no other answer
        page.tap(partly, optionIds["ABCD".indexOf(items[partly].answer[1])])
        assertEquals(2, items[partly].result!!.get())
        // One right and one wrong each for types 1 and 3, plus one multiple choice of each: 3 and
        // 3, shown as 6 answered.
        assertEquals(3, page.viewModel.rightCount.value)
        assertEquals(3, page.viewModel.wrongCount.value)
        assertEquals("6/${items.size}", texts(page.requireView()).first { it.endsWith("/${items.size}") })
    }

    @Test
    fun collectedQuestionsShowInTheCollectedMode() {
        val page = questions(1)
        val id = page.viewModel.items[3].id
        page.tap(3, R.id.iv_collect)
        waitUntil { ShadowToast.getTextOfLatestToast() == "已收藏" }
        assertEquals(1, saved(id).collect)
        val collected = questions(4)
        assertEquals(listOf(id), collected.viewModel.items.map { it.id })
        collected.tap(0, R.id.iv_collect)
        waitUntil { ShadowToast.getTextOfLatestToast() == "已取消收藏" }
        assertEquals(0, saved(id).collect)
    }

    @Test
    fun nonVipWindowEndsAtTheFiftiethQuestion() {
        val page = questions(1)
        // Index 49 is the fiftieth question and still free; index 50 opens the VIP dialog.
        page.question(49)
        assertNull(vipDialog())
        page.question(50)
        assertTrue(dialogTexts().any { "非会员仅供查看前50题" in it && "看视频再解锁50题" in it })
        // closing goes back to the last free question
        vipDialog()!!.findViewById<View>(R.id.dialog_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(49, page.mViewBinding.banner.currentItem)
        // the video button opens 50 more
        page.question(50)
        vipDialog()!!.findViewById<View>(R.id.dialog_ad).performClick()
        // Dismissed by hand, so vipDialog finds only a new one; the free window now reaches index
        // 99.
        vipDialog()!!.dismiss()
        page.question(99)
        assertNull(vipDialog())
        page.question(100)
        assertTrue(vipDialog() != null)
    }

    /** The simulated exam of subject 4 (50 questions, 2 points each), opened from its intro page. */
    private fun startExam(): ExaminationListFragment {
        // Mode 2 is the simulated exam.
        val intro = open(SimulateExamFragment::class.java, "intent_license_type" to 1, "intent_subject_type" to 4, "intent_examination_type" to 2)
        assertTrue("题目数量：50题" in texts(intro.page<Fragment>().requireView()))
        intro.page<Fragment>().requireView().findViewWithText("开始考试")!!.performClick()
        val started = shadowOf(intro).nextStartedActivity
        val exam = Robolectric.buildActivity(FragmentContainActivity::class.java, started).setup().get().page<ExaminationListFragment>()
        waitUntil { exam.viewModel.pageState.value?.state == PageStateType.NORMAL }
        // Off, so every answer is checked on its own page.
        exam.viewModel.autoAdvance.value = false
        return exam
    }

    /** The card saved for the exam, the history list showing it and the paper grid of its answers. */
    private fun checkRecorded(exam: ExaminationListFragment, score: Int, wrong: Int, remaining: Int) {
        // The page finishes once the exam has ended; the card is read only then.
        waitUntil { exam.requireActivity().isFinishing }
        val card: ReportCard = cards().single()
        // The card is keyed by the exam's timestamp.
        assertEquals(exam.viewModel.timestamp, card.crtTime)
        assertEquals(score, card.oScore)
        assertEquals(wrong, card.oErrorCount)
        assertEquals(50, card.oQuestionCount)
        // oTime holds the countdown left at the end.
        assertEquals(remaining, card.oTime)
        val paper = shadowOf(exam.requireActivity()).nextStartedActivity
        assertEquals(ExaminationDetailsListFragment::class.java.name, paper.getStringExtra(FragmentContainActivity.EXTRA_FRAGMENT_CLASS))
        val grid = Robolectric.buildActivity(FragmentContainActivity::class.java, paper).setup().get().page<ExaminationDetailsListFragment>()
        waitUntil { grid.viewModel.items.size == 50 }
        // The paper must mark exactly the wrong answers with result 2.
        assertEquals(wrong, grid.viewModel.items.count { it.result!!.get() == 2 })
        val records = open(ExamRecordsListFragment::class.java, "intent_license_type" to 1, "intent_subject_type" to 4).page<ExamRecordsListFragment>()
        waitUntil { records.viewModel.items.isNotEmpty() }
        assertEquals(listOf(card.crtTime), records.viewModel.items.map { it.crtTime })
        assertTrue("$score" in texts(records.requireView()).joinToString())
    }

    @Test
    fun examFailsOnTheSixthWrongAnswer() {
        val exam = startExam()
        val items = exam.viewModel.items
        exam.answer(0, right = true)
        // Five wrong answers are allowed; no end dialog yet.
        for (i in 1..5) exam.answer(i, right = false)
        assertTrue(dialogTexts().none { it.startsWith("考试结束") })
        exam.answer(6, right = false)
        // One right at 2 points is 2 points; 1 + 6 answered is 7, so 43 are left.
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.startsWith("考试结束 不及格|已答：7题|未答：43题|得分：2分|查看试卷|再考一次") })
        clickDialog("查看试卷")
        checkRecorded(exam, score = 2, wrong = 6, remaining = exam.viewModel.countdownTime)
    }

    @Test
    fun submittedExamKeepsItsScoreAndTime() {
        val exam = startExam()
        // A known countdown; the value the card must carry is read once the dialog shows.
        exam.viewModel.countdownTime = 2000
        val items = exam.viewModel.items
        // Questions 0 and 2 right, 1 wrong: 2 × 2 = 4 points and 1 wrong.
        for (i in 0..2) exam.answer(i, right = i != 1)
        val right = 2
        texts(exam.requireView()).let { assertTrue(it.any { t -> t.startsWith("剩余时间：") }) }
        exam.requireView().findViewWithText("交卷")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.startsWith("退出答题|已答：3题|未答：47题|得分：${right * 2}分|确认退出|继续答题") })
        val remaining = exam.viewModel.countdownTime
        clickDialog("确认退出")
        checkRecorded(exam, score = right * 2, wrong = 3 - right, remaining = remaining)
    }

    @Test
    fun examEndsWhenTheTimeRunsOut() {
        val exam = startExam()
        // With the timer stopped only the manual CountdownTask runs move the clock.
        exam.viewModel.stopTimer()
        exam.answer(0, right = false)
        exam.viewModel.countdownTime = 1
        val clock = CountdownTask(exam.viewModel)
        // With one second left, the first run shows 00:01 and the exam goes on; the second ends it
        // with 0 left.
        clock.run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("00:01", exam.viewModel.timeText.value)
        assertFalse(exam.requireActivity().isFinishing)
        clock.run()
        shadowOf(Looper.getMainLooper()).idle()
        checkRecorded(exam, score = 0, wrong = 1, remaining = 0)
    }
}
