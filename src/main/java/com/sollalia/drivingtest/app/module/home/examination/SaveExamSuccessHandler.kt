/*
 * Runs after a reviewed paper is saved: clears the view model, closes an attached, non-closing
 * host activity, then opens the details list for the view model's timestamp.
 */
package com.sollalia.drivingtest.app.module.home.examination

import android.app.Activity
import com.sollalia.drivingtest.app.module.home.examination.detail.ExaminationDetailsListFragment
import kotlinx.coroutines.CoroutineScope
import log.Logger

class SaveExamSuccessHandler(private val fragment: ExaminationListFragment) {
    suspend operator fun invoke(scope: CoroutineScope, value: Unit) {
        fragment.viewModel.clearState()
        val activity = fragment.activity
        if (activity != null && !activity.isFinishing) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        } else {
            Logger.log("IntentUtils activity is null or is finishing")
        }
        // Unlike CompletedExamSuccessHandler, no ExamRefreshEvent is posted before this launch.
        ExaminationDetailsListFragment.Launcher
            .start(fragment = fragment, examId = fragment.viewModel.timestamp)
    }
}
