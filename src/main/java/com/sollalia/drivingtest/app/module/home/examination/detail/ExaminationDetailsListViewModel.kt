/*
 * Builds the review list for one stored exam. It reads the exam id from the bundle, posts the
 * exam's report card, then turns each saved progress row into an Examination. Each Examination
 * holds four options whose selection state compares the user's answer with the correct one.
 * onCreateObservable ignores the page index, so one call yields every question.
 */
package com.sollalia.drivingtest.app.module.home.examination.detail

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.sollalia.drivingtest.app.data.bean.Examination
import com.sollalia.drivingtest.app.data.bean.QuestionOption
import com.sollalia.drivingtest.app.data.db.entity.ReportCard
import com.sollalia.drivingtest.app.data.db.repository.ProgressRepository
import com.sollalia.drivingtest.app.data.db.repository.ReportCardRepository
import com.sollalia.drivingtest.app.module.base.MYBaseListViewModel

class ExaminationDetailsListViewModel(app: Application ,bundle: Bundle): MYBaseListViewModel<Examination>(app) {

    /**
     * Becomes 0 when the bundle lacks the key, because getLong falls back to 0.
     */
    private val timestamp : Long = bundle.getLong("intent_timestamp")
    private val reportCard = MutableLiveData<ReportCard>()
    private val reportRepository by lazy { ReportCardRepository()}
    private val topicRepository by lazy { ProgressRepository()}

    /**
     * pageIndex is unused, so every call reloads and rebuilds the full list.
     */
    override suspend fun onCreateObservable(pageIndex: Int): List<Examination> {

        return loadReportCard()
    }

    /**
     * 加载考试卷
     */
    private suspend fun loadReportCard(): List<Examination> {
        // postValue is used because this runs inside a suspend function that may not be on the
        // main thread.
        reportCard.postValue(reportRepository.getReportCardDao().getReportCard(timestamp))
       return loadTopics()
    }

    /**
     * 加载当前试卷的题库
     */
    private suspend fun loadTopics(): MutableList<Examination> {
        val examinationList: ArrayList<Examination> = arrayListOf()
        (topicRepository.getProgressDao().getTopics(timestamp)).forEachIndexed { i, progress ->
            val oldId = progress.old_id!!
            // Display numbers start at 1, so the first row gets 1.
            val index = i+1
            val questionType = progress.questionType!!
            val question = progress.question!!
            // Type 3 is treated as true/false. Options A and B show 对 and 错, and those characters,
            // not the letters, are searched for in the answers. C and D still take option3 and
            // option4.
            val isTrueFalse = questionType == 3

            val a = if (isTrueFalse) "对" else "A"
            val questionOptionA = QuestionOption("A", if (isTrueFalse) "对" else progress.option1)
            // Update option selection status
            if (progress.myanswer != null){
                // Status 2 means chosen and correct, 3 means chosen but wrong, and 0 means not
                // chosen; with no saved answer it is never set. Matching uses contains, so
                // multi-choice strings work: with myanswer "AB" and answer "AC", A gets 2, B gets
                // 3, and C and D get 0.
                questionOptionA.selectStatus.postValue(
                    if (progress.myanswer!!.contains(a) && progress.answer!!.contains(a)) 2
                    else if ( progress.myanswer!!.contains(a) && !progress.answer!!.contains(a) ) 3 else 0
                )
            }

            val b = if (isTrueFalse) "错" else "B"
            val questionOptionB = QuestionOption("B", if (isTrueFalse) "错" else progress.option2)
            // Update option selection status
            if (progress.myanswer != null){
                questionOptionB.selectStatus.postValue(
                    if (progress.myanswer!!.contains(b) && progress.answer!!.contains(b)) 2
                    else if ( progress.myanswer!!.contains(b) && !progress.answer!!.contains(b) ) 3 else 0
                )
            }

            val questionOptionC = QuestionOption("C", progress.option3)
            // Update option selection status
            if (progress.myanswer != null){
                questionOptionC.selectStatus.postValue(
                    if (progress.myanswer!!.contains("C") && progress.answer!!.contains("C")) 2
                    else if ( progress.myanswer!!.contains("C") && !progress.answer!!.contains("C") ) 3 else 0
                )
            }
            val questionOptionD = QuestionOption("D", progress.option4)
            // Update option selection status
            if (progress.myanswer != null){
                questionOptionD.selectStatus.postValue(
                    if (progress.myanswer!!.contains("D") && progress.answer!!.contains("D")) 2
                    else if ( progress.myanswer!!.contains("D") && !progress.answer!!.contains("D") ) 3 else 0
                )
            }
            val answer = progress.answer!!
            val explain = progress.explain
            val pic = progress.pic
            val myAnswer = progress.myanswer
            // A missing result counts as 0.
            val state = progress.result?: 0

            // The favourite flag is true only when collect equals 1, and the last argument is
            // always 0L.
            val examination = Examination(oldId,index, questionType, question, questionOptionA, questionOptionB, questionOptionC, questionOptionD, answer, explain, pic, myAnswer, ObservableInt(state), ObservableBoolean(progress.collect==1), 0L)
            examinationList.add(examination)
        }
        return examinationList
    }
}
