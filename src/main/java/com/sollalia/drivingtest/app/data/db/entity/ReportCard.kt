package com.sollalia.drivingtest.app.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 一次模拟考试的成绩单
 * examId 是试卷时间戳（题目按它记录在 topic 表），examType 是驾照类型，subject 是科目（1 或 4），
 * remainingTime 是剩余秒数。
 */
@Entity(tableName = "report_card")
class ReportCard(
    var examId: Long,
    var examType: Int,
    var subject: Int,
    var correctCount: Int,
    var totalQuestions: Int,
    var wrongCount: Int,
    var score: Int,
    var remainingTime: Int,
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    // the names the list rows and the record screens read
    val crtTime: Long? get() = examId
    val oErrorCount: Int get() = wrongCount
    /**
     * These are the seconds left when the exam ended, not the time used.
     */
    val oTime: Int get() = remainingTime
    val oScore: Int get() = score
    val oQuestionCount: Int get() = totalQuestions
}
