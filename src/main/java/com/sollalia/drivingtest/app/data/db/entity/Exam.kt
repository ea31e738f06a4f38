package com.sollalia.drivingtest.app.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 题库中的一道题（assets/jkbd.db 的 exam 表）
 * examinationType 是驾照类型代码（如 "C1,C2,C3"），examinationSubject 是科目（1 或 4），
 * questionType 1 单选、2 多选、3 判断；myanswer/result/collect/collectTime 记录用户的作答与收藏。
 */
@Entity(tableName = "exam")
class Exam(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var old_id: Int? = null,
    var examinationSubject: Int? = null,
    var examinationType: String? = null,
    var questionType: Int? = null,
    var question: String? = null,
    var option1: String? = null,
    var option2: String? = null,
    var option3: String? = null,
    var option4: String? = null,
    var answer: String? = null,
    var explain: String? = null,
    var pic: String? = null,
    var chapterCode: String? = null,
    var chapterName: String? = null,
    var status: Int? = null,
    var type: Int? = null,
    var myanswer: String? = null,
    var result: Int? = null,
    var collect: Int? = null,
    var collectTime: String? = null,
)
