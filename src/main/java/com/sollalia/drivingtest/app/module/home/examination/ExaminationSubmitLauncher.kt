/*
 * Saves the finished exam as a ReportCard through the view model's launch. On success it clears
 * the state, finishes the host activity, posts an ExamRefreshEvent and opens the details list for
 * this paper. Errors are logged under the fragment's tag. The right, total and wrong counts must
 * be set before invoke, because they are read with !!.
 */
package com.sollalia.drivingtest.app.module.home.examination

import org.greenrobot.eventbus.EventBus
import com.sollalia.drivingtest.app.data.db.entity.ReportCard
import com.sollalia.drivingtest.app.module.home.examination.detail.ExaminationDetailsListFragment
import event.ExamRefreshEvent
import log.Logger

class ExaminationSubmitLauncher(private val fragment: ExaminationListFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.launch {
            fragment.viewModel.reportCardRepository.insertReportCard(
                ReportCard(
                    fragment.viewModel.timestamp,
                    fragment.viewModel.licenseType,
                    fragment.viewModel.subjectType,
                    fragment.viewModel.rightCount.value!!,
                    fragment.viewModel.totalCount.value!!,
                    fragment.viewModel.wrongCount.value!!,
                    if (fragment.viewModel.subjectType == 1) {
                        // Subject type 1 scores one point per right answer and any other type
                        // scores two, so 45 right gives 45 or 90. The field after the score is
                        // 2700 seconds (3600 / 4 * 3) minus the elapsed seconds, for example 2700
                        // - 600 = 2100.
                        fragment.viewModel.rightCount.value!!
                    } else {
                        fragment.viewModel.rightCount.value!! * 2
                    },
                    (3600 / 4 * 3) - fragment.viewModel.elapsedSeconds
                )
            )
        }.onSuccess {
            fragment.viewModel.clearState()
            // Close the exam screen, then open the details of the saved paper
            val activity = fragment.activity
            if (activity != null && !activity.isFinishing) {
                activity.setResult(0)
                activity.finish()
            } else {
                Logger.print("IntentUtils activity is null or is finishing")
            }
            EventBus.getDefault().post(ExamRefreshEvent())
            // The same timestamp stored in the ReportCard picks the paper to show. This runs even
            // when the activity was null or already finishing.
            ExaminationDetailsListFragment.Launcher.start(fragment, fragment.viewModel.timestamp)
        }.onError {
            Logger.withTag(fragment.logTag)
                .log("upData: $it")
        }
    }
}
