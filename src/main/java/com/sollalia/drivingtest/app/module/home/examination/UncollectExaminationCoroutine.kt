/*
 * Returns a suspend block that saves collect flag 0 for the examination's id, stamped with the
 * current epoch milliseconds as text.
 */
package com.sollalia.drivingtest.app.module.home.examination

import com.sollalia.drivingtest.app.data.bean.Examination
import kotlinx.coroutines.CoroutineScope
import java.util.Date

fun ExaminationListFragment.uncollectExamination(examination: Examination): suspend CoroutineScope.() -> Unit = {
    viewModel.examRepository.saveCollect(examination.id, 0, Date().time.toString())
}
