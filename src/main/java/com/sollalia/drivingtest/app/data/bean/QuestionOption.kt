package com.sollalia.drivingtest.app.data.bean

import androidx.lifecycle.MutableLiveData

/**
 * 题目的一个选项：option 是 "A".."D"，content 是选项内容（判断题为 "对"/"错"）
 * selectStatus 0 未选、1 已选待提交（多选）、2 选中且正确、3 选中但错误
 */
class QuestionOption(val option: String, val content: String?) {
    /**
     * Starts at 0 (not selected). It is LiveData, so the option view follows each change.
     */
    val selectStatus = MutableLiveData(0)
}
