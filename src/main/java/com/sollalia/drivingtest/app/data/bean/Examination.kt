package com.sollalia.drivingtest.app.data.bean

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

/**
 * 答题页的一道题
 * id 是题库题号（exam.old_id），questionNumber 是在本列表中的序号（从 1 开始）；
 * result 0 未答、1 答对、2 答错；collected 是否已收藏。
 */
class Examination(
    val id: Int,
    val questionNumber: Int,
    val questionType: Int,
    val question: String,
    val option1: QuestionOption,
    val option2: QuestionOption,
    val option3: QuestionOption,
    val option4: QuestionOption,
    val answer: String,
    val explanation: String?,
    val pic: String?,
    val myanswer: String?,
    val result: ObservableInt? = ObservableInt(0),
    val collected: ObservableBoolean? = ObservableBoolean(false),
    val timestamp: Long = 0L,
) {
    /**
     * Same values as questionNumber and collected, under other names.
     */
    val number: Int get() = questionNumber
    val collect: ObservableBoolean? get() = collected
}
