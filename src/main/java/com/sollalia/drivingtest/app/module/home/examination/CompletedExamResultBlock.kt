package com.sollalia.drivingtest.app.module.home.examination

import com.sollalia.drivingtest.app.data.db.entity.ReportCard
import kotlinx.coroutines.CoroutineScope

/**
 * Builds and inserts a ReportCard; null counts throw. Subject 1 scores the correct count, others
 * double it; remainingTime is 2700 minus elapsedSeconds, e.g. 100
 * seconds gives 2600.
 */
class CompletedExamResultBlock(private val fragment: ExaminationListFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // examId is the view model's timestamp. CompletedExamSuccessHandler opens the details list
        // with that same timestamp. For example, 45 right gives a score of 45 in subject 1 and 90
        // otherwise.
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
