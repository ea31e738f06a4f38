package com.sollalia.drivingtest.app.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 一次模拟考试试卷中的一道题，按 timestamp（试卷时间戳，与 ReportCard.examId 相同）分组
 */
@Entity(tableName = "topic")
class Topic(
    var old_id: Int?,
    var examinationSubject: Int?,
    var examinationType: String?,
    var questionType: Int?,
    var question: String?,
    var option1: String?,
    var option2: String?,
    var option3: String?,
    var option4: String?,
    var answer: String?,
    var explain: String?,
    var pic: String?,
    var chapterCode: String?,
    var chapterName: String?,
    var timestamp: Long?,
    var status: Int?,
    var type: Int?,
    var myanswer: String?,
    var result: Int?,
    var collect: Int?,
    var collectTime: String?,
) {
    /**
     * This is Room's own key, separate from old_id. Rows of one paper share their timestamp.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
