/*
 * Stores the result via SubmitExamResultBlock, then either reopens the exam list through
 * RetakeExamSuccessHandler or only logs the failure.
 */
package com.sollalia.drivingtest.app.module.home.examination

class RetakeExamLauncher(private val fragment: ExaminationListFragment) : () -> Unit {
    override fun invoke() {
        val task = fragment.viewModel.launch(SubmitExamResultBlock(fragment)::invoke)
        task.onSuccess(RetakeExamSuccessHandler(fragment)::invoke)
        task.onError(SubmitExamErrorHandler(fragment)::invoke)
    }
}
