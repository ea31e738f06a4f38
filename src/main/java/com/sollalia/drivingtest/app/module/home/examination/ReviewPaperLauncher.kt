/*
 * Saves the result via SaveExamResultBlock under a loading flag, then opens the details list or
 * logs the failure.
 */
package com.sollalia.drivingtest.app.module.home.examination

class ReviewPaperLauncher(private val fragment: ExaminationListFragment) : () -> Unit {
    override fun invoke() {
        // Only SaveExamErrorHandler resets this flag.
        fragment.viewModel.showLoading.value = true
        fragment.viewModel.submitting.value = false
        val task = fragment.viewModel.launch(SaveExamResultBlock(fragment)::invoke)
        task.onSuccess(SaveExamSuccessHandler(fragment)::invoke)
        task.onError(SaveExamErrorHandler(fragment)::invoke)
    }
}
