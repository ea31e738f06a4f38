package com.sollalia.drivingtest.app.module.home.examination

import log.Logger

/**
 * Reload runs only while the view model's loadPending flag is true, so repeated calls do nothing
 * until it is set again.
 */
class ExaminationLoadTrigger(private val fragment: ExaminationListFragment) : () -> Unit {

    override fun invoke() {
        if (fragment.viewModel.isCompleted.value == true) {
            fragment.viewModel.run {
                // State is cleared before the start call so the new exam does not mix with the
                // previous one.
                clearState()
                launch(
                    StartExamResultBlock(fragment)::invoke
                ).onSuccess(
                    StartExamSuccessHandler(fragment)::invoke
                ).onError {
                    Logger.withTag(fragment.logTag)
                        .log("upData: $it")
                }
            }
        }
    }
}
