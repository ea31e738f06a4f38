/*
 * Begins a retake once the result is stored: clears the view model, finishes an attached,
 * non-closing host activity, then reopens the exam list.
 */
package com.sollalia.drivingtest.app.module.home.examination

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import log.Logger

class RetakeExamSuccessHandler(private val fragment: ExaminationListFragment) {
    suspend operator fun invoke(scope: CoroutineScope, value: Unit) {
        fragment.viewModel.clearState()
        val activity = fragment.activity
        if (activity != null && !activity.isFinishing) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        } else {
            Logger.log("IntentUtils activity is null or is finishing")
        }
        // These three values are read after clearState, so they are whatever it leaves in place.
        ExaminationListFragment.ExaminationListNavigator.open(
            fragment,
            fragment.viewModel.licenseType,
            fragment.viewModel.subjectType,
            fragment.viewModel.examinationType
        )
    }
}
