/*
 * Backs an exam and practice question screen. It reads the license type, subject, exam type,
 * timestamp and start position from the Bundle, and loads a list of Examination items through the
 * base list hook onCreateObservable. loadList picks one of six loaders by examinationType, reading
 * either question-bank rows from ExamRepository or recorded topics from ProgressRepository,
 * renumbering from 1 and giving true/false questions (questionType 3) fixed "对"/"错" options.
 * Afterwards loadList posts the right, wrong and total counts, and onDataLoaded sums right and
 * wrong into answerIndex before notifying the Listener. A Timer and CountdownTask pair runs the
 * countdown, with countdownTime starting at 2700 seconds and elapsedSeconds derived as 2700 minus
 * it, so 2400 left means 300 used.
 */
package com.sollalia.drivingtest.app.module.home.examination

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.galtalin.base.arch.LoadType
import com.sollalia.drivingtest.app.R
import com.sollalia.drivingtest.app.data.bean.Examination
import com.sollalia.drivingtest.app.data.bean.QuestionOption
import com.sollalia.drivingtest.app.data.db.entity.Topic
import com.sollalia.drivingtest.app.data.db.repository.ExamRepository
import com.sollalia.drivingtest.app.data.db.repository.InsertTopicsAction
import com.sollalia.drivingtest.app.data.db.repository.LoadByTypeAndSubjectAction
import com.sollalia.drivingtest.app.data.db.repository.LoadCountByTypeAndSubjectAction
import com.sollalia.drivingtest.app.data.db.repository.LoadExamByIdAction
import com.sollalia.drivingtest.app.data.db.repository.ProgressRepository
import com.sollalia.drivingtest.app.data.db.repository.ReportCardRepository
import com.sollalia.drivingtest.app.module.base.MYBaseListViewModel
import com.sollalia.drivingtest.app.databinding.DialogExminationLayoutBinding
import com.galtalin.lib.dialog.BindDialogFactory.bindDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import log.Logger
import bindingadapters.BindingAdapters.getCarTypeCodes
import java.util.Date
import java.util.Timer

/**
 * The Bundle is read once at construction, so every load uses the same license type, subject, exam
 * type and timestamp. A missing int key yields 0; for examinationType that falls to the else
 * branch of loadList.
 */
class ExaminationListViewModel(app: Application, bundle: Bundle) :
    MYBaseListViewModel<Examination>(app) {

    /**
     * Both timer and task are nulled together by stopTimer; a java.util.Timer cannot schedule
     * again once cancelled, so a new one must be created for each countdown.
     */
    var timer: Timer? = null  // 计时器
    var task: CountdownTask? = null  // 倒计时任务

    /**
     * Receives onDataChanged after every load; if it is null, loaded data reaches the page only
     * through the base class.
     */
    var listener: ExaminationListViewModel.Listener? = null // 页面回调

    /**是否完成 */
    @JvmField
    val isCompleted = MutableLiveData(false)

    /**驾照类型 */
    @JvmField
    val licenseType = bundle.getInt("intent_license_type")

    /**科目, 默认1 */
    @JvmField
    val subjectType: Int = bundle.getInt("intent_subject_type", 1)

    /**考试类型 */
    @JvmField
    val examinationType = bundle.getInt("intent_examination_type")

    /**题目时间戳，默认当前时间 */
    @JvmField
    val timestamp = bundle.getLong("intent_timestamp", Date().time)

    /**目标题目索引 */
    @JvmField
    val position = bundle.getInt("intent_position")

    /**
     * Starts true and is switched off by loadList only for examinationType 6; other flows must
     * clear it elsewhere.
     */
    val showLoading = MutableLiveData(true)

    /** 题目总数 */
    @JvmField
    val totalCount = MutableLiveData(0)

    /** 已答题数 (答对和答错的题目数之和) */
    @JvmField
    val answerIndex = MutableLiveData(0)

    /**答错的题目数量*/
    @JvmField
    val wrongCount = MutableLiveData(0)

    /** 可以操作 */
    @JvmField
    val isActionEnabled = MutableLiveData(true)

    /**
     * Starts false; nothing in this class sets it.
     */
    @JvmField
    val hasError = MutableLiveData(false)

    /**空状态 */
    val emptyState = MutableLiveData(false)

    /**
     * Created on first access, so flows that only read recorded topics never build an
     * ExamRepository.
     */
    val examRepository: ExamRepository by lazy { ExamRepository() }

    /**
     * Held as a Lazy object rather than a delegated property, so callers reach the repository
     * through .value; the first such call creates it.
     */
    val progressRepoLazy = lazy { ProgressRepository() }

    val reportCardRepository: ReportCardRepository by lazy { ReportCardRepository() }

    /**当前题目的索引，从0开始 */
    val currentIndex = MutableLiveData(0)

    /** 倒计时时长 */
    var countdownTime = 2700

    /**
     * Counts items whose result is 1. It is filled by loadList only for exam types 1 and 6, and is
     * summed with wrongCount into answerIndex.
     */
    val rightCount = MutableLiveData(0) // 答对的题目数量

    /**
     * 标题
     */
    val titleLive = MutableLiveData("")

    /** 剩余时间 "mm:ss" */
    val timeText = MutableLiveData<String>()

    /** 已用时间（秒） */
    val elapsedSeconds get() = 2700 - countdownTime

    /** 不能再作答（考试结束） */
    val answerLocked get() = isCompleted

    /**
     * Starts false and is never changed inside this class.
     */
    val submitting = MutableLiveData(false)

    /** 非会员可看题目数的增量（看视频解锁） */
    val showCount = MutableLiveData(0)

    /** 答题卡是否展开 */
    val showAnswerSheet = MutableLiveData(false)

    /** 答对后自动下一题 */
    val autoAdvance = MutableLiveData(true)

    /** 答题(true) / 背题(false) */
    val answerMode = MutableLiveData(true)

    /**
     * Starts true and is not read or written elsewhere in this class.
     */
    val isScrollIdle = MutableLiveData(true)

    /** 离开考试前停止计时；成绩单需要的计数保留 */
    fun clearState() = stopTimer()

    /**
     * Cancels the task before the timer and then drops both references, so calling it twice or
     * before any countdown exists does nothing harmful. The counters and the list are left
     * untouched.
     */
    fun stopTimer() {
        task?.cancel()
        timer?.cancel()
        timer = null
        task = null
    }

    // 第一个未回答题目的索引
    var firstUnansweredIndex: Int = -1

    /**
     * pageIndex is ignored: each call loads the whole list for the current examinationType, so
     * paging never splits the questions.
     */
    override suspend fun onCreateObservable(pageIndex: Int): List<Examination> {
        return loadList()
    }

    override fun onDataLoaded(list: List<Examination>?, loadType: LoadType) {
        // The base class receives the list first; after that the answered count is recomputed from
        // the current right and wrong values.
        super.onDataLoaded(list, loadType)
        // 答题数目等于答对和做错的题目数总和
        answerIndex.value = wrongCount.value!! + rightCount.value!!
        // With 3 right and 2 wrong this logs 5. Counts set with postValue in loadList become
        // visible here only once the main thread has applied them.
        Logger.log("answer index => " + answerIndex.value)

        // 直接刷新页面
        listener?.onDataChanged()
    }

    // 加载已记录的顺序题目（不加载答题状态）
    private suspend fun loadTopics(): List<Examination> {
        // Builds questions only from topics stored under this timestamp, with no answer state:
        // every option keeps its default status and result starts at 0.
        val examinationList = mutableListOf<Examination>()
        val topics = progressRepoLazy.value.getProgressDao().getTopics(timestamp)
        // mapIndexed is used for its side effect; the list it returns is discarded and
        // examinationList is filled by add.
        topics.mapIndexed { index, topic ->
            // 题目重新编号（从1开始）
            val questionNumber = index + 1

            // 选项处理，判断题使用"对"/"错"
            val questionOption1 =
                if (topic.questionType == 3) QuestionOption("A", "对") else
                    QuestionOption("A", topic.option1)
            val questionOption2 =
                if (topic.questionType == 3) QuestionOption("B", "错") else
                    QuestionOption("B", topic.option2)
            val questionOption3 = QuestionOption("C", topic.option3)
            val questionOption4 = QuestionOption("D", topic.option4)

            // old_id, questionType, question and answer are unwrapped with !!, so a stored topic
            // missing any of them throws and fails the whole load.
            val examPaper = Examination(
                id = topic.old_id!!,
                questionNumber = questionNumber,
                questionType = topic.questionType!!,
                question = topic.question!!,
                option1 = questionOption1,
                option2 = questionOption2,
                option3 = questionOption3,
                option4 = questionOption4,
                answer = topic.answer!!,
                explanation = topic.explain,
                pic = topic.pic,
                myanswer = topic.myanswer,
                result = ObservableInt(0), // 初始状态无结果
                collected = ObservableBoolean(topic.collect == 1)
            )
            examinationList.add(examPaper)
        }
        return examinationList
    }

    // 按类型和科目获取题目，考试类型为2时记录题目
    private suspend fun loadQuestions(): List<Examination> {
        // Draws a fresh set of question ids for the license and subject, loads each question on
        // its own, and for exam type 2 also records every question as a Topic under this timestamp
        // so it can be read back later with getTopics.
        val examinationList = mutableListOf<Examination>()
        val examRepo = examRepository
        val types = getCarTypeCodes(licenseType)
        // Subject 1 asks for 100 questions and any other subject for 50; the count passed to the
        // action sets how many ids come back.
        val questionCount = if (subjectType == 1) 100 else 50
        // 根据类型获取题目编号
        val questionIds = withContext(Dispatchers.IO) {
            // The id query and each per-id load run on Dispatchers.IO, so this suspend function
            // can be called from the main dispatcher.
            LoadCountByTypeAndSubjectAction(examRepo, types, subjectType, questionCount)()
        }
        // 根据题目编号获取题目内容
        questionIds.mapIndexed { index, questionId ->
            val question = withContext(Dispatchers.IO) { LoadExamByIdAction(examRepo, questionId)() }

            // 题目重新编号（从1开始）
            val questionNumber = index + 1

            // 选项处理
            val questionOption1 =
                if (question.questionType == 3) QuestionOption(
                    "A",
                    "对"
                ) else
                    QuestionOption("A", question.option1)
            val questionOption2 =
                if (question.questionType == 3) QuestionOption(
                    "B",
                    "错"
                ) else
                    QuestionOption("B", question.option2)

            val questionOption3 = QuestionOption("C", question.option3)
            val questionOption4 = QuestionOption("D", question.option4)

            // Results start at 0 here even if the bank row holds an earlier answer, so a new paper
            // starts unscored.
            val examPaper = Examination(
                id = question.old_id!!,
                questionNumber = questionNumber,
                questionType = question.questionType!!,
                question = question.question!!,
                option1 = questionOption1,
                option2 = questionOption2,
                option3 = questionOption3,
                option4 = questionOption4,
                answer = question.answer!!,
                explanation = question.explain,
                pic = question.pic,
                myanswer = question.myanswer,
                result = ObservableInt(0),
                collected = ObservableBoolean(question.collect == 1)
            )

            examinationList.add(examPaper)

            // Only exam type 2 writes topics; type 3 loads the same way but records nothing.
            if (examinationType == 2) {

                //记录题目
                val topic = Topic(
                    question.old_id,
                    question.examinationSubject,
                    question.examinationType,
                    question.questionType,
                    question.question,
                    question.option1,
                    question.option2,
                    question.option3,
                    question.option4,
                    question.answer,
                    question.explain,
                    question.pic,
                    question.chapterCode,
                    question.chapterName,
                    timestamp = timestamp,
                    status = question.status,
                    type = question.type,
                    myanswer = question.myanswer,
                    result = question.result,
                    collect = question.collect,
                    collectTime = question.collectTime
                )
                // Inserts one row per question, inside the loop, so ten questions cause ten
                // separate insert calls on IO.
                withContext(Dispatchers.IO) { InsertTopicsAction(progressRepoLazy.value, topic)() }
            }
        }
        return examinationList
    }

    /**
     * Loads every question for the license types and subject, then keeps only rows whose collect
     * flag is exactly 1. Numbering restarts over the filtered list, so collected items at
     * full-list positions 5 and 9 become questions 1 and 2.
     */
    private suspend fun loadCollectedQuestions(): List<Examination> {
        val examinationList = mutableListOf<Examination>()
        val examRepo = examRepository
        val types = getCarTypeCodes(licenseType)

        val total = withContext(Dispatchers.IO) { LoadByTypeAndSubjectAction(examRepo, types, subjectType)() }
        // A null collect value fails the test and the row is left out.
        total.filter { it.collect == 1 }
            .mapIndexed { index, question ->
                // 题目重新编号（从1开始）
                val questionNumber = index + 1

                // 选项处理
                val questionOption1 =
                    if (question.questionType == 3) QuestionOption("A", "对") else
                        QuestionOption("A", question.option1)
                val questionOption2 =
                    if (question.questionType == 3) QuestionOption("B", "错") else
                        QuestionOption("B", question.option2)
                val questionOption3 = QuestionOption("C", question.option3)
                val questionOption4 = QuestionOption("D", question.option4)

                // 不处理答题状态
                val examPaper = Examination(
                    id = question.old_id!!,
                    questionNumber = questionNumber,
                    questionType = question.questionType!!,
                    question = question.question!!,
                    option1 = questionOption1,
                    option2 = questionOption2,
                    option3 = questionOption3,
                    option4 = questionOption4,
                    answer = question.answer!!,
                    explanation = question.explain,
                    pic = question.pic,
                    myanswer = question.myanswer,
                    result = ObservableInt(0), // 结果置为0
                    collected = ObservableBoolean(question.collect == 1)
                )

                examinationList.add(examPaper)
            }
        return examinationList
    }

    /**
     * 加载题目及已作答的选项状态
     */
    private suspend fun loadQuestionsWithStatus(): List<Examination> {
        // Loads the full bank for the license and subject, restoring each option's selected state
        // and each question's result from what was stored earlier, and records where the first
        // unanswered question is.
        val examinationList = mutableListOf<Examination>()
        val examRepo = examRepository
        val types = getCarTypeCodes(licenseType)
        // Stays -1 when every question already has an answer, so -1 means nothing is left
        // unanswered.
        firstUnansweredIndex = -1

        val total = withContext(Dispatchers.IO) { LoadByTypeAndSubjectAction(examRepo, types, subjectType)() }

        // Only the first null myanswer is recorded; later unanswered questions do not move the
        // index because of the -1 check.
        total.mapIndexed { index, question ->
            // 题目重新编号（从1开始）
            val questionNumber = index + 1

            // 记录首个未作答题目索引
            if (firstUnansweredIndex == -1 && question.myanswer == null) {
                // Reset to -1 at the start of each load, so a reload finds the first question
                // still unanswered now.
                firstUnansweredIndex = index
            }

            // 选项处理
            val questionOption1 =
                if (question.questionType == 3) QuestionOption(
                    "A",
                    "对"
                ) else
                    QuestionOption("A", question.option1)
            val questionOption2 =
                if (question.questionType == 3) QuestionOption(
                    "B",
                    "错"
                ) else
                    QuestionOption("B", question.option2)
            val questionOption3 = QuestionOption("C", question.option3)
            val questionOption4 = QuestionOption("D", question.option4)

            // 答题状态处理
            val optionAKey = if (question.questionType == 3) "对" else "A"
            // True/false questions store answers as "对"/"错" rather than letters, so the match key
            // follows questionType while the option labels stay A and B.
            val optionBKey = if (question.questionType == 3) "错" else "B"

            // 选项1（按题目类型区分选项值）
            if (question.myanswer != null) {
                // Status 2 marks a chosen correct option, 3 a chosen wrong one and 0 an unchosen
                // one. With myanswer "AC" and answer "AB", A gets 2, B 0, C 3 and D 0.
                questionOption1.selectStatus.postValue(
                    when {
                        // Matching uses contains, so multi-answer strings are checked letter by
                        // letter and their order does not matter.
                        question.myanswer!!.contains(optionAKey) && question.answer!!.contains(optionAKey) -> 2 // 选对
                        question.myanswer!!.contains(optionAKey) && !question.answer!!.contains(optionAKey) -> 3 // 选错
                        else -> 0 // 未选
                    }
                )
            }
            // 选项2（按题目类型区分选项值）
            if (question.myanswer != null) {
                // postValue is used because this may run off the main thread; the status is
                // applied later on the main thread, not at once.
                questionOption2.selectStatus.postValue(
                    when {
                        question.myanswer!!.contains(optionBKey) && question.answer!!.contains(optionBKey) -> 2 // 选对
                        question.myanswer!!.contains(optionBKey) && !question.answer!!.contains(optionBKey) -> 3 // 选错
                        else -> 0 // 未选
                    }
                )
            }
            // 选项3（C）
            if (question.myanswer != null) {
                questionOption3.selectStatus.postValue(
                    when {
                        question.myanswer!!.contains("C") && question.answer!!.contains("C") -> 2 // 选对
                        question.myanswer!!.contains("C") && !question.answer!!.contains("C") -> 3 // 选错
                        else -> 0 // 未选
                    }
                )
            }
            // 选项4（D）
            if (question.myanswer != null) {
                questionOption4.selectStatus.postValue(
                    when {
                        question.myanswer!!.contains("D") && question.answer!!.contains("D") -> 2 // 选对
                        question.myanswer!!.contains("D") && !question.answer!!.contains("D") -> 3 // 选错
                        else -> 0 // 未选
                    }
                )
            }

            // 最终题目对象：带选项状态和题目结果
            val examPaper = Examination(
                id = question.old_id!!,
                questionNumber = questionNumber,
                questionType = question.questionType!!,
                question = question.question!!,
                option1 = questionOption1,
                option2 = questionOption2,
                option3 = questionOption3,
                option4 = questionOption4,
                answer = question.answer!!,
                explanation = question.explain,
                pic = question.pic,
                myanswer = question.myanswer,
                result = ObservableInt(question.result ?: 0),
                collected = ObservableBoolean(question.collect == 1)
            )

            // result keeps the stored value, or 0 when it is null; loadList then counts 1 as right
            // and 2 as wrong.
            examinationList.add(examPaper)
        }
        return examinationList
    }

    /**
     * 错题：过滤出结果为答错的题目
     */
    private suspend fun loadWrongQuestions(): List<Examination> {
        // Returns only the questions whose stored result is 2, numbered from 1 in that filtered
        // order, without their earlier selections, so they can be answered again.
        val examinationList = mutableListOf<Examination>()
        val examRepo = examRepository
        val types = getCarTypeCodes(licenseType)

        val total = withContext(Dispatchers.IO) { LoadByTypeAndSubjectAction(examRepo, types, subjectType)() }

        // A row with a null result is excluded, just like any result other than 2.
        total.filter { it.result == 2 } //仅仅过滤出所有结果的错误
            .mapIndexed { index, question ->
                // 题目重新编号（从1开始）
                val questionNumber = index + 1

                // 选项处理
                val questionOption1 =
                    if (question.questionType == 3) QuestionOption("A", "对") else
                        QuestionOption("A", question.option1)
                val questionOption2 =
                    if (question.questionType == 3) QuestionOption("B", "错") else
                        QuestionOption("B", question.option2)
                val questionOption3 = QuestionOption("C", question.option3)
                val questionOption4 = QuestionOption("D", question.option4)

                // result is reset to 0 even though every kept row had 2, so the wrong-question
                // list starts unscored.
                val examPaper = Examination(
                    id = question.old_id!!,
                    questionNumber = questionNumber,
                    questionType = question.questionType!!,
                    question = question.question!!,
                    option1 = questionOption1,
                    option2 = questionOption2,
                    option3 = questionOption3,
                    option4 = questionOption4,
                    answer = question.answer!!,
                    explanation = question.explain,
                    pic = question.pic,
                    myanswer = question.myanswer,
                    result = ObservableInt(0), // 结果置为0
                    collected = ObservableBoolean(question.collect == 1) // 收藏状态
                )

                examinationList.add(examPaper)
            }
        return examinationList
    }

    /**
     * 加载已记录的顺序题目及答题状态
     */
    private suspend fun loadTopicsWithStatus(): List<Examination> {
        // Rebuilds a recorded paper from the topics stored under this timestamp, restoring option
        // selections and results the same way loadQuestionsWithStatus does for bank rows.
        val examinationList = mutableListOf<Examination>()
        val topics = progressRepoLazy.value.getProgressDao().getTopics(timestamp)

        // The per-option status is set before the Examination is built, on the same QuestionOption
        // objects that go into it.
        topics.mapIndexed { index, topic ->
            // 题目重新编号（从1开始）
            val questionNumber = index + 1

            // 存在未作答的题目时从头开始
            if (firstUnansweredIndex == -1 && topic.myanswer == null) {
                // When a topic has no answer the value becomes 0, not that topic's index, so the
                // start is the first question.
                firstUnansweredIndex = 0
            }

            // 选项处理
            val questionOption1 =
                if (topic.questionType == 3) QuestionOption("A", "对") else
                    QuestionOption("A", topic.option1)
            val questionOption2 =
                if (topic.questionType == 3) QuestionOption("B", "错") else
                    QuestionOption("B", topic.option2)

            // 判断题使用"对"/"错"作为选项值
            val optionAKey = if (topic.questionType == 3) "对" else "A"
            // Same key choice as in the bank loader: "对"/"错" for true/false, letters otherwise.
            val optionBKey = if (topic.questionType == 3) "错" else "B"

            // 答题状态处理：判断是否选中当前选项
            if (topic.myanswer != null) {
                // With myanswer "对" and answer "错" on a true/false topic, option A gets 3 and
                // option B gets 0.
                val selectedStatus1 = when {
                    topic.myanswer!!.contains(optionAKey) && topic.answer!!.contains(optionAKey) -> 2 // 选中且正确
                    topic.myanswer!!.contains(optionAKey) && !topic.answer!!.contains(optionAKey) -> 3  // 选中但错误
                    else -> 0 // 未选
                }
                questionOption1.selectStatus.postValue(selectedStatus1)
            }

            if (topic.myanswer != null) {
                val selectedStatus2 = when {
                    topic.myanswer!!.contains(optionBKey) && topic.answer!!.contains(optionBKey) -> 2 // 选中且正确
                    topic.myanswer!!.contains(optionBKey) && !topic.answer!!.contains(optionBKey) -> 3 // 选中但错误
                    else -> 0 // 未选
                }
                questionOption2.selectStatus.postValue(selectedStatus2)
            }

            // Options C and D are built and marked in one step each, so their status is only
            // posted when an answer exists.
            val questionOption3 = QuestionOption("C", topic.option3)
            if (topic.myanswer != null) {
                val selectedStatus3 = when {
                    topic.myanswer!!.contains("C") && topic.answer!!.contains("C") -> 2 // 选中且正确
                    topic.myanswer!!.contains("C") && !topic.answer!!.contains("C") -> 3 // 选中但错误
                    else -> 0 // 未选
                }
                questionOption3.selectStatus.postValue(selectedStatus3)
            }

            val questionOption4 = QuestionOption("D", topic.option4)
            if (topic.myanswer != null) {
                val selectedStatus4 = when {
                    topic.myanswer!!.contains("D") && topic.answer!!.contains("D") -> 2 // 选中且正确
                    topic.myanswer!!.contains("D") && !topic.answer!!.contains("D") -> 3 //选中但错误
                    else -> 0 // 未选
                }
                questionOption4.selectStatus.postValue(selectedStatus4)
            }

            // A topic with null result becomes 0, which loadList counts as neither right nor
            // wrong.
            val examPaper = Examination(
                id = topic.old_id!!,
                questionNumber = questionNumber,
                questionType = topic.questionType!!,
                question = topic.question!!,
                option1 = questionOption1,
                option2 = questionOption2,
                option3 = questionOption3,
                option4 = questionOption4,
                answer = topic.answer!!,
                explanation = topic.explain,
                pic = topic.pic,
                myanswer = topic.myanswer,
                result = ObservableInt(topic.result ?: 0), // 题目完成状态
                collected = ObservableBoolean(topic.collect == 1)
            )
            examinationList.add(examPaper)
        }
        return examinationList
    }

    /**
     * 按考试类型加载题目列表
     */
    private suspend fun loadList(): List<Examination> {
        // Exactly one loader runs per call; an unknown type, including a missing key read as 0,
        // uses loadQuestionsWithStatus.
        val examinationList: List<Examination>
        when (examinationType) {
            1 -> examinationList = loadQuestionsWithStatus()

            // Types 2 and 3 share a loader; only type 2 records the drawn questions as topics.
            2 -> examinationList = loadQuestions()

            3 -> examinationList = loadQuestions()

            4 -> examinationList = loadCollectedQuestions()

            5 -> examinationList = loadWrongQuestions()

            6 -> examinationList = loadTopicsWithStatus()

            7 -> examinationList = loadTopics()

            else -> examinationList = loadQuestionsWithStatus()
        }

        // 统计答对和答错的题目数
        val isTarget = examinationType == 6 || examinationType == 1
        // Only types 1 and 6 restore earlier results; for other types the right and wrong counts
        // keep whatever they held before.
        if (isTarget) {
            // With results [1, 2, 0, 1] this posts 2 right and 1 wrong; the total posted below is
            // 4.
            val rightCountValue = examinationList.filter { it.result?.get() == 1 }.size
            rightCount.postValue(rightCountValue)

            val wrongCountValue = examinationList.filter { it.result?.get() == 2 }.size
            wrongCount.postValue(wrongCountValue)
        }
        // Type 6 is opened as already completed: loading is hidden and the start index is the
        // position from the Bundle, replacing whatever the loader set.
        if (examinationType == 6) {
            isCompleted.postValue(true)
            showLoading.postValue(false)
            firstUnansweredIndex = position
        }

        // 设置题目总数
        totalCount.postValue(examinationList.size)
        // The counts are posted asynchronously, so they can land after this list is handed back to
        // the base class.
        return examinationList
    }

    /**
     * 页面回调
     */
    interface Listener {
        /**
         * Not called from this class; it is part of the contract the page implements.
         */
        fun onFinished()
        /**
         * Called at the end of every onDataLoaded, after answerIndex has been recomputed.
         */
        fun onDataChanged()
    }

    /**
     * The dialog is shown through a static helper, so the page can call it without a ViewModel
     * instance.
     */
    companion object {
        /** 交卷对话框 */
        @JvmStatic
        fun showSubmitDialog(context: FragmentActivity, title: String, numberOfQuestions: String, notAnswered: String, score: String, verifyText: String, cancelText: String, verifyAction: (() -> Unit), cancelAction: (() -> Unit)) {
            // Configures the dialog inside the builder block and shows it in the given activity
            // once the block has run.
            bindDialog<DialogExminationLayoutBinding> {
                this.setLayoutRes(R.layout.dialog_exmination_layout)
                // Width and height ratios of 1 make the dialog fill the window; the builder's own
                // meaning of heightMode 1 is not visible here.
                this.setWidthRatio(1f)
                this.heightRatio = 1f
                this.heightMode = 1
                this.setDimAmount(0.7f)
                // Together with the next line, neither the back key nor an outside tap closes the
                // dialog; the verify and cancel actions are passed to ExaminationDialogBinder.
                this.setDialogCancelable(false) // 禁用返回键 => 点击返回键 不操作
                this.setCanceledOnTouchOutside(false) // 用户不能通过点击对话框外面的地方取消对话框了。
                val binder = ExaminationDialogBinder(title, numberOfQuestions, notAnswered, score, cancelText, verifyText, verifyAction, cancelAction)
                // The binder runs when the binding is created; a null dialog there throws because
                // of !!.
                this.onBindingCreated = { binding, dialog -> binder(binding, dialog!!) }
            }.showInActivity(context)
        }
    }
}
