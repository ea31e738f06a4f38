package com.sollalia.drivingtest.app.data

import com.sollalia.drivingtest.app.data.db.DrivingTestDataBase
import com.sollalia.drivingtest.app.data.db.entity.ReportCard
import com.sollalia.drivingtest.app.data.db.entity.Topic
import com.sollalia.drivingtest.app.data.db.repository.ExamRepository
import com.sollalia.drivingtest.app.data.db.repository.InsertTopicsAction
import com.sollalia.drivingtest.app.data.db.repository.LoadByTypeAndSubjectAction
import com.sollalia.drivingtest.app.data.db.repository.LoadCountByTypeAndSubjectAction
import com.sollalia.drivingtest.app.data.db.repository.LoadExamByIdAction
import com.sollalia.drivingtest.app.data.db.repository.ProgressRepository
import com.sollalia.drivingtest.app.data.db.repository.ReportCardRepository
import com.sollalia.drivingtest.app.data.db.repository.SaveAnswerAction
import com.sollalia.drivingtest.app.data.db.repository.UpdateAnswerAction
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer

/**
 * The Room database as the repositories open it: the shipped question bank, the report cards of the
 * subject page and the records list, and the writes the exam makes.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionBankTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        System.setProperty(AppConfig.BASE_URL_PROPERTY, server.baseUrl())
        // each test has a new application and data directory; the repositories keep one database
        DrivingTestDataBase.instance = null
    }

    @After
    fun tearDown() {
        // Closed and cleared so the next test opens a fresh database in its own data directory.
        DrivingTestDataBase.instance?.close()
        DrivingTestDataBase.instance = null
        stopKoin()
        server.stop()
        System.clearProperty(AppConfig.BASE_URL_PROPERTY)
    }

    /** Room refuses queries on the main thread; the app runs them on the IO dispatcher. */
    private fun <T> io(block: suspend CoroutineScope.() -> T): T = runBlocking(Dispatchers.IO, block)

    @Test
    fun theBankHoldsEveryQuestionTypeForEachLicenceGroup() {
        val repository = ExamRepository()
        // The two licence groups in the bank, given as comma-joined codes.
        for (codes in listOf("C1,C2,C3", "A2,B2")) {
            val subject1 = io { LoadByTypeAndSubjectAction(repository, codes, 1)() }
            val subject4 = io { LoadByTypeAndSubjectAction(repository, codes, 4)() }
            // Lower bounds only; the exact size of the bank is not pinned.
            assertTrue(codes, subject1.size > 100)
            assertTrue(codes, subject4.size > 50)
            for (questions in listOf(subject1, subject4)) {
                assertEquals(setOf(1, 2, 3), questions.map { it.questionType }.toSet())
                // Questions come back ordered by old_id.
                assertEquals(questions.map { it.old_id }, questions.map { it.old_id }.sortedBy { it })
                questions.forEach {
                    // Type 3 answers are one of two fixed words. Other answers are distinct option
                    // letters in sorted order, each naming a non-null option: "AC" needs option1
                    // and option3.
                    when (it.questionType) {
                        3 -> assertTrue(it.answer, it.answer in listOf("对", "错"))
                        else -> assertTrue(it.answer, it.answer!!.isNotEmpty() &&
                            it.answer == it.answer!!.toSortedSet().joinToString("") &&
                            it.answer!!.all { letter -> listOf(it.option1, it.option2, it.option3, it.option4)["ABCD".indexOf(letter)] != null })
                    }
                    // The shipped bank carries no user answers or collect marks.
                    assertNull(it.myanswer); assertNull(it.result); assertNull(it.collect)
                }
            }
        }
        // the groups share the questions, each under its own ids
        val c1 = io { LoadByTypeAndSubjectAction(repository, "C1,C2,C3", 4)() }
        val a2 = io { LoadByTypeAndSubjectAction(repository, "A2,B2", 4)() }
        // Same question texts in the same order, while the old_id sets of the two groups never
        // overlap.
        assertEquals(c1.map { it.question }, a2.map { it.question })
        assertTrue(c1.map { it.old_id }.intersect(a2.map { it.old_id }.toSet()).isEmpty())
    }

    @Test
    fun reportCardsComeBackForTheirLicenceAndSubjectNewestFirst() {
        val repository = ReportCardRepository()
        io {
            // By position: crtTime, licence type, subject, then oScore, oQuestionCount and
            // oErrorCount; the last value is oTime.
            repository.insertReportCard(ReportCard(1_000L, 1, 1, 95, 100, 5, 95, 600))
            repository.insertReportCard(ReportCard(2_000L, 1, 1, 80, 100, 20, 80, 0))
            repository.insertReportCard(ReportCard(3_000L, 1, 4, 48, 50, 2, 96, 1200))
            repository.insertReportCard(ReportCard(4_000L, 2, 1, 90, 100, 10, 90, 60))
        }
        // SubjectViewModel and ExamRecordsListViewModel: the query, reversed
        val cards = io { repository.getReportCardDao().queryReportCards(licenseType = 1, subjectType = 1) }.reversed()
        assertEquals(listOf(2_000L, 1_000L), cards.map { it.crtTime })
        val first = cards.last()
        assertEquals(listOf(95, 100, 5, 600), listOf(first.oScore, first.oQuestionCount, first.oErrorCount, first.oTime))
        // Licence type 2 sees only its own card.
        assertEquals(listOf(4_000L), io { repository.getReportCardDao().queryReportCards(2, 1) }.map { it.crtTime })
        // the paper review looks its card up by the paper's timestamp
        assertEquals(4, io { repository.getReportCardDao().getReportCard(3_000L) }!!.subject)
        // An unknown timestamp gives null rather than throwing.
        assertNull(io { repository.getReportCardDao().getReportCard(5_000L) })
    }

    @Test
    fun examWritesAndDraws() {
        val exams = ExamRepository()
        val progress = ProgressRepository()
        val question = io { LoadByTypeAndSubjectAction(exams, "C1,C2,C3", 1)() }.first()
        val id = question.old_id!!

        // an answer and a collect mark land on the question of this group only
        io { SaveAnswerAction(exams, id, 2, "B")() }
        io { exams.saveCollect(id, 1, "1700000000000") }
        var saved = io { LoadExamByIdAction(exams, id)() }
        assertEquals(listOf<Any?>("B", 2, 1, "1700000000000"), listOf(saved.myanswer, saved.result, saved.collect, saved.collectTime))
        // old_id + 10000 holds the same question in the other group. Its answer and mark stay
        // empty.
        val copy = io { LoadExamByIdAction(exams, id + 10000)() }
        assertEquals(question.question, copy.question)
        assertNull(copy.myanswer); assertNull(copy.collect)

        // kept when the database is opened again (the bank is copied in on the first open only)
        DrivingTestDataBase.instance!!.close()
        DrivingTestDataBase.instance = null
        saved = io { LoadExamByIdAction(ExamRepository(), id)() }
        assertEquals("B", saved.myanswer)
        // The repository made before the reopen still reaches the database. Collect 0 clears the
        // mark.
        io { exams.saveCollect(id, 0, "1700000001000") }
        assertEquals(0, io { LoadExamByIdAction(exams, id)() }.collect)

        // the exam's draw: as many different questions as asked, all of the group and subject
        for ((subject, count) in listOf(1 to 100, 4 to 50)) {
            val ids = io { LoadCountByTypeAndSubjectAction(exams, "C1,C2,C3", subject, count)() }
            // The set size equals the count, so no question is drawn twice.
            assertEquals(count, ids.toSet().size)
            ids.forEach {
                val drawn = io { LoadExamByIdAction(exams, it)() }
                assertEquals(listOf<Any?>(subject, "C1,C2,C3"), listOf(drawn.examinationSubject, drawn.examinationType))
            }
        }

        // a paper's questions, in the order drawn, by its timestamp; an answer updates that paper only
        fun topic(oldId: Int, timestamp: Long) = Topic(oldId, 1, "C1,C2,C3", 3, "q$oldId", "对", "错", null, null, "对",
            null, null, null, null, timestamp = timestamp, status = null, type = null, myanswer = null, result = null,
            collect = null, collectTime = null)
        io {
            // Inserted out of id order. The paper must come back in insertion order, 7, 3, 5, not
            // sorted.
            for (oldId in listOf(7, 3, 5)) InsertTopicsAction(progress, topic(oldId, 111L))()
            // The same old_id under another timestamp belongs to a separate paper.
            InsertTopicsAction(progress, topic(3, 222L))()
            // Updates old_id 3 on paper 111 only; the copy on 222 keeps a null answer.
            UpdateAnswerAction(progress, 3, 111L, "错", 2)()
        }
        val paper = io { progress.getProgressDao().getTopics(111L) }
        assertEquals(listOf(7, 3, 5), paper.map { it.old_id })
        assertEquals(listOf(null, "错", null), paper.map { it.myanswer })
        assertEquals(listOf(null, 2, null), paper.map { it.result })
        assertNull(io { progress.getProgressDao().getTopics(222L) }.single().myanswer)
    }
}
