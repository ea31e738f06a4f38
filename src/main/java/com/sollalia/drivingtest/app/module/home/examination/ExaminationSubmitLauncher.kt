package com.sollalia.drivingtest.app.module.home.examination

import bus.EventDispatcher
import com.sollalia.drivingtest.app.data.db.entity.ReportCard
import com.sollalia.drivingtest.app.data.db.repository.ReportCardRepository
import com.sollalia.drivingtest.app.module.home.examination.detail.ExaminationDetailsListFragment
import event.ExamRefreshEvent
import logging.Logger

class ExaminationSubmitLauncher(private val fragment: ExaminationListFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.launch {
            val db = fragment.viewModel.repositoryLiveData.value as ReportCardRepository
            db.insertReportCard(
                ReportCard(
                    fragment.viewModel.paperId,
                    fragment.viewModel.examType,
                    fragment.viewModel.subjectType,
                    fragment.viewModel.correctCount.value!!,
                    fragment.viewModel.questionTotal.value!!,
                    fragment.viewModel.wrongCount.value!!,
                    if (fragment.viewModel.subjectType == 1) {
                        fragment.viewModel.questionTotal.value!!
                    } else {
                        fragment.viewModel.questionTotal.value!! * 2
                    },
                    (3600 / 4 * 3) - fragment.viewModel.elapsedSeconds
                )
            )
        }.onSuccess {
            fragment.viewModel.clearState()
            // Close the exam screen, then open the details of the saved paper
            val activity = fragment.activity
            // Finishing an activity that is gone or already closing is skipped and only logged;
            // the refresh event and details screen still follow.
            if (activity != null && !activity.isFinishing) {
                activity.setResult(0)
                activity.finish()
            } else {
                Logger.print("IntentUtils activity is null or is finishing")
            }
            EventDispatcher.instance().dispatch(ExamRefreshEvent())
            ExaminationDetailsListFragment.Launcher.start(fragment, fragment.viewModel.paperId)
        }.onError {
            Logger.withTag(fragment.logTag)
                .log("upData: $it")
        }
    }
}
