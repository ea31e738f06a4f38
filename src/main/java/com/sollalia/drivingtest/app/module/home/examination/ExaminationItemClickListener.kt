/*
 * Handles taps on one question page: the collect icon flips the item's favourite flag and launches
 * the fragment's collect or uncollect work, while option rows and the submit button grade the
 * answer. Grading branches on questionType: 1 grades the tapped option at once, 2 toggles options
 * and grades them on submit, and 3 grades the first or second row as 对 or 错. Every graded path
 * sets item.result before calling recordAnswer, which recounts right and wrong results over all
 * view-model items, may advance the pager and saves the answer off the main thread. Option
 * selectStatus values mean 0 unpicked, 1 picked but not submitted, 2 chosen and contained in
 * answer, 3 chosen and not contained.
 */
package com.sollalia.drivingtest.app.module.home.examination

import android.view.View
import com.galtalin.base.arch.list.adapter.ItemClickListener
import com.sollalia.drivingtest.app.R
import com.sollalia.drivingtest.app.data.bean.Examination
import com.sollalia.drivingtest.app.data.db.repository.SaveAnswerAction
import com.sollalia.drivingtest.app.data.db.repository.UpdateAnswerAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.Logger

/**
 * 试题 ViewPage 的点击事件监听
 */
class ExaminationItemClickListener(val fragment: ExaminationListFragment) : ItemClickListener<Examination> {

    /**
     * The collect icon is checked first, so it works even on answered or locked questions; every
     * other view id falls through to grading.
     */
    override fun onItemChildClick(view: View, item: Examination, position: Int) {
        when (view.id) {
            R.id.iv_collect -> {
                //收藏
                if (item.collected?.get() == false) {
                    // The flag is set before the work is launched, so the UI state does not wait
                    // for the result. A null collected falls to the else branch, where the set is
                    // skipped but uncollect work is still launched.
                    item.collected?.set(true)
                    fragment.viewModel.launch(fragment.collectExamination(item))
                        .onSuccess(fragment.showCollectedToast())
                } else {
                    item.collected?.set(false)
                    fragment.viewModel.launch(fragment.uncollectExamination(item))
                        .onSuccess(fragment.showUncollectedToast())
                }
            }

            else -> {
                // Grading runs only for an unanswered item (result 0) while answerLocked is not
                // true. A null result fails this test, so such an item cannot be answered. Once a
                // branch sets result to 1 or 2, later taps on the page are ignored.
                if (item.result?.get() == 0 && fragment.viewModel.answerLocked.value != true) {
                    // Any questionType other than 1, 2 or 3 ignores the tap.
                    when (item.questionType) {
                        1 -> {
                            when (view.id) {
                                R.id.ll_option1 -> {
                                    // Clears all four statuses so only the tapped row shows a
                                    // mark.
                                    resetOptionSelection(item)
                                    val value: Int
                                    val selectStatus = item.option1.selectStatus
                                    // The option counts as right if its text occurs anywhere in
                                    // answer, by substring match; for example, an answer of "B"
                                    // makes the ll_option2 tap right only if option2.option occurs
                                    // in it.
                                    if (item.answer.contains(item.option1.option)) {
                                        // The result is set before recordAnswer because
                                        // recordAnswer counts results across all items, and this
                                        // item must already be included in the count.
                                        item.result?.set(1)
                                        recordAnswer(fragment, position, item, item.option1.option, 1)
                                        value = 2
                                    } else {
                                        item.result?.set(2)
                                        recordAnswer(fragment, position, item, item.option1.option, 2)
                                        value = 3
                                    }
                                    // Status 2 marks the picked row as right and 3 marks it as
                                    // wrong, after the answer has already been recorded.
                                    selectStatus.value = value
                                }

                                R.id.ll_option2 -> {
                                    resetOptionSelection(item)
                                    val value: Int
                                    val selectStatus = item.option2.selectStatus
                                    if (item.answer.contains(item.option2.option)) {
                                        item.result?.set(1)
                                        recordAnswer(fragment, position, item, item.option2.option, 1)
                                        value = 2
                                    } else {
                                        item.result?.set(2)
                                        recordAnswer(fragment, position, item, item.option2.option, 2)
                                        value = 3
                                    }
                                    selectStatus.value = value
                                }

                                R.id.ll_option3 -> {
                                    resetOptionSelection(item)
                                    val value: Int
                                    val selectStatus = item.option3.selectStatus
                                    if (item.answer.contains(item.option3.option)) {
                                        item.result?.set(1)
                                        recordAnswer(fragment, position, item, item.option3.option, 1)
                                        value = 2
                                    } else {
                                        item.result?.set(2)
                                        recordAnswer(fragment, position, item, item.option3.option, 2)
                                        value = 3
                                    }
                                    selectStatus.value = value
                                }

                                R.id.ll_option4 -> {
                                    resetOptionSelection(item)
                                    val value: Int
                                    val selectStatus = item.option4.selectStatus
                                    if (item.answer.contains(item.option4.option)) {
                                        item.result?.set(1)
                                        recordAnswer(fragment, position, item, item.option4.option, 1)
                                        value = 2
                                    } else {
                                        item.result?.set(2)
                                        recordAnswer(fragment, position, item, item.option4.option, 2)
                                        value = 3
                                    }
                                    selectStatus.value = value
                                }


                            }
                        }

                        // For this type, option taps only toggle a pending pick, and nothing is
                        // graded until tv_submit is tapped.
                        2 -> {
                            when (view.id) {
                                R.id.tv_submit -> {
                                    // Letters are appended in A to D order for each picked row, so
                                    // picking D then A still records "AD". Submitting with nothing
                                    // picked records an empty string.
                                    var answer = ""
                                    //先完成终选，把所有被选的状态转为已选
                                    if (item.option1.selectStatus.value == 1) {
                                        // Each pending pick (1) becomes 2 if answer contains its
                                        // option and 3 otherwise; unpicked rows stay 0.
                                        item.option1.selectStatus.value = if (item.answer.contains(item.option1.option)) {
                                            2
                                        } else {
                                            3
                                        }
                                        answer += "A"
                                    }

                                    if (item.option2.selectStatus.value == 1) {
                                        item.option2.selectStatus.value = if (item.answer.contains(item.option2.option)) {
                                            2
                                        } else {
                                            3
                                        }
                                        answer += "B"
                                    }

                                    if (item.option3.selectStatus.value == 1) {
                                        item.option3.selectStatus.value = if (item.answer.contains(item.option3.option)) {
                                            2
                                        } else {
                                            3
                                        }
                                        answer += "C"
                                    }

                                    if (item.option4.selectStatus.value == 1) {
                                        item.option4.selectStatus.value = if (item.answer.contains(item.option4.option)) {
                                            2
                                        } else {
                                            3
                                        }
                                        answer += "D"
                                    }


                                    //判断是否答对
                                    if ((item.answer.length * 2) == item.option1.selectStatus.value!! + item.option2.selectStatus.value!! + item.option3.selectStatus.value!! + item.option4.selectStatus.value!!) {
                                        // Reached when four times... the sum of the four statuses
                                        // equals twice answer's length. Each status must be
                                        // non-null or the !! above throws. With a three-character
                                        // answer, picking its three options gives 2+2+2+0=6 and is
                                        // right. Picking only two gives 4 and is wrong. Adding a
                                        // wrong pick gives 2+2+2+3=7 and is also wrong.
                                        item.result?.set(1)
                                        recordAnswer(fragment, position, item, answer, 1)
                                    } else {
                                        item.result?.set(2)
                                        recordAnswer(fragment, position, item, answer, 2)
                                    }
                                }

                                //多选题：点击选项切换选中状态
                                R.id.ll_option1 -> {
                                    // Toggles only between 0 and 1. No reset is done here, so
                                    // several rows can be pending at once.
                                    item.option1.selectStatus.value = if (item.option1.selectStatus.value == 0) 1 else 0
                                }

                                R.id.ll_option2 -> {
                                    item.option2.selectStatus.value = if (item.option2.selectStatus.value == 0) 1 else 0
                                }

                                R.id.ll_option3 -> {
                                    item.option3.selectStatus.value = if (item.option3.selectStatus.value == 0) 1 else 0
                                }

                                R.id.ll_option4 -> {
                                    item.option4.selectStatus.value = if (item.option4.selectStatus.value == 0) 1 else 0
                                }

                                else -> {}
                            }
                        }

                        // Only the first two rows take part in this type, and taps on option3 or
                        // option4 are ignored.
                        3 -> {
                            when (view.id) {
                                R.id.ll_option1 -> {
                                    resetOptionSelection(item)
                                    val value: Int
                                    val selectStatus = item.option1.selectStatus
                                    // The recorded answer is the literal 对 for the first row and 错
                                    // for the second. Right or wrong depends only on whether
                                    // item.answer contains that string.
                                    if (item.answer.contains("对")) {
                                        item.result?.set(1)
                                        recordAnswer(fragment, position, item, "对", 1)
                                        value = 2
                                    } else {
                                        item.result?.set(2)
                                        recordAnswer(fragment, position, item, "对", 2)
                                        value = 3
                                    }
                                    selectStatus.value = value
                                }

                                R.id.ll_option2 -> {
                                    resetOptionSelection(item)
                                    val value: Int
                                    val selectStatus = item.option2.selectStatus
                                    if (item.answer.contains("错")) {
                                        item.result?.set(1)
                                        recordAnswer(fragment, position, item, "错", 1)
                                        value = 2
                                    } else {
                                        item.result?.set(2)
                                        recordAnswer(fragment, position, item, "错", 2)
                                        value = 3
                                    }
                                    selectStatus.value = value
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * 记录答案
         * @param fragment ExaminationListFragment
         * @param position 题目的位置
         * @param item 当前题目
         * @param answer 答案
         * @param result 结果 1=正确 2=错误
         */
        @JvmStatic
        fun recordAnswer(fragment: ExaminationListFragment, position: Int, item: Examination, answer: String, result: Int) {
            //加上当前的结果
            fragment.viewModel.rightCount.value = fragment.viewModel.items.filter { it.result?.get() == 1 }.size
            // Both counts are rebuilt by scanning every item rather than incremented, so the
            // counts stay consistent even if an item's result changes elsewhere. This costs one
            // pass over items per answer.
            fragment.viewModel.wrongCount.value = fragment.viewModel.items.filter { it.result?.get() == 2 }.size
            // The index of answered questions is the number graded so far: for example, 5 right
            // plus 2 wrong gives 7.
            fragment.viewModel.answerIndex.value = fragment.viewModel.rightCount.value!! + fragment.viewModel.wrongCount.value!!

            //自动跳转
            if (fragment.viewModel.autoAdvance.value == true) {
                // The page moves to the next question after one second so the marked answer can be
                // seen first, on the main thread. The page is left unchanged when autoAdvance is off
                // or null.
                fragment.viewModel.launch(Dispatchers.Main) {
                    // The delay runs inside a coroutine launched on the view model, so it does not
                    // block the main thread.
                    delay(1000)
                    // position + 1 is the page after the one that was answered.
                    fragment.mViewBinding.banner.currentItem = position + 1
                }
            }

            //记录数据库
            fragment.viewModel.launch {
                // The invoked action writes the result and answer for item.id on the IO
                // dispatcher, away from the main thread.
                withContext(Dispatchers.IO) { SaveAnswerAction(fragment.viewModel.examRepository, item.id, result, answer)() }
            }.onSuccess {
                    //更新进度
                    if (fragment.viewModel.examinationType == 2 || fragment.viewModel.examinationType == 7) {
                        // The progress update runs only after the save succeeds, and only when
                        // examinationType is 2 or 7. It uses the view model's timestamp with the
                        // same answer and result. Reading progressRepoLazy.value here gets the
                        // repository only on this path.
                        withContext(Dispatchers.IO) { UpdateAnswerAction(fragment.viewModel.progressRepoLazy.value, item.id, fragment.viewModel.timestamp, answer, result)() }
                    }
                }.onError {
                    // Failures are logged under the fragment's log tag, and nothing is shown to
                    // the user.
                    Logger.forTag(fragment.logTag).write("upData: $it")
                }
        }

        /**
         * 重置选择状态
         */
        @JvmStatic
        fun resetOptionSelection(item: Examination) {
            // Setting all four to 0 also clears any pending multi-choice picks, though only the
            // single-choice and 对/错 paths call this.
            item.option1.selectStatus.value = 0
            item.option2.selectStatus.value = 0
            item.option3.selectStatus.value = 0
            item.option4.selectStatus.value = 0
        }

    }
}
