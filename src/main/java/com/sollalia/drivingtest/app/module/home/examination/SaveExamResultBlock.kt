package com.sollalia.drivingtest.app.module.home.examination

import com.sollalia.drivingtest.app.data.db.entity.ReportCard
import kotlinx.coroutines.CoroutineScope

/**
 * Same ReportCard as the submit path: any null count throws. Score is the correct count for
 * subject 1, else twice it; remainingTime is 2700 minus elapsedSeconds.
 */
class SaveExamResultBlock(private val fragment: ExaminationListFragment) {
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
