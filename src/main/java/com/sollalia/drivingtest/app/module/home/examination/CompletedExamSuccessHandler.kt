/*
 * Runs once a completed exam is stored: clears the view model, closes the host activity if
 * possible, posts an ExamRefreshEvent, then opens the details list keyed by the view model's
 * timestamp.
 */
package com.sollalia.drivingtest.app.module.home.examination

import android.app.Activity
import org.greenrobot.eventbus.EventBus
import com.sollalia.drivingtest.app.module.home.examination.detail.ExaminationDetailsListFragment
import event.ExamRefreshEvent
import kotlinx.coroutines.CoroutineScope
import log.Logger

class CompletedExamSuccessHandler(private val fragment: ExaminationListFragment) {
    suspend operator fun invoke(scope: CoroutineScope, value: Unit) {
        fragment.viewModel.clearState()
        val activity = fragment.activity
        // A detached or closing activity is only logged, and the event and launch below still run.
        if (activity != null && !activity.isFinishing) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        } else {
            Logger.log("IntentUtils activity is null or is finishing")
        }
        EventBus.getDefault().post(ExamRefreshEvent())
        ExaminationDetailsListFragment.Launcher
            .start(fragment = fragment, examId = fragment.viewModel.timestamp)
    }
}
