package com.sollalia.drivingtest.app.module.home.examination

import com.sollalia.drivingtest.app.data.db.entity.ReportCard
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a ReportCard from the fragment's view model and inserts it. Throws if any count is
 * null; score is the correct count for subject 1, otherwise double it, e.g. 45 right give 90.
 */
class SubmitExamResultBlock(private val fragment: ExaminationListFragment) {
    /**
     * remainingTime is 2700 minus elapsedSeconds, so 600 seconds elapsed stores 2100; past 45
     * minutes it goes negative.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.reportCardRepository.insertReportCard(
            ReportCard(
                examId = fragment.viewModel.timestamp,
                examType = fragment.viewModel.licenseType,
                subject = fragment.viewModel.subjectType,
                correctCount = fragment.viewModel.rightCount.value!!,
                totalQuestions = fragment.viewModel.totalCount.value!!,
                wrongCount = fragment.viewModel.wrongCount.value!!,
                score = if (fragment.viewModel.subjectType == 1) fragment.viewModel.rightCount.value!! else fragment.viewModel.rightCount.value!! * 2,
                // exam time limit is 45 minutes
                remainingTime = 45 * 60 - fragment.viewModel.elapsedSeconds,
            )
        )
    }
}
