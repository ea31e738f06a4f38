package com.sollalia.drivingtest.app.module.home.examination

import log.Logger

/**
 * Saves the exam and opens its paper only once every question is answered (isCompleted);
 * otherwise the user goes on answering.
 */
class ContinueOrReviewLauncher(private val fragment: ExaminationListFragment) : () -> Unit {

    override fun invoke() {
        // A null isCompleted counts as not completed, and then nothing is saved or opened.
        if (fragment.viewModel.isCompleted.value == true) {
            fragment.viewModel.run {
                // State is cleared before the start call so the new exam does not mix with the
                // previous one.
                clearState()
                launch(
                    CompletedExamResultBlock(fragment)::invoke
                ).onSuccess(
                    CompletedExamSuccessHandler(fragment)::invoke
                ).onError {
                    // A failed insert is only logged under the fragment's tag; no success handler
                    // runs and nothing is retried.
                    Logger.withTag(fragment.logTag)
                        .log("upData: $it")
                }
            }
        }
    }
}
