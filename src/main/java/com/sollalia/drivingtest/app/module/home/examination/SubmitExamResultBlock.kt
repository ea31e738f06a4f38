package com.sollalia.drivingtest.app.module.home.examination

import com.sollalia.drivingtest.app.data.db.entity.ReportCard
import com.sollalia.drivingtest.app.data.db.repository.ReportCardRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a ReportCard from the fragment's view model and inserts it. Throws if the repository
 * value is not a ReportCardRepository or any count is null; score is the question count for
 * subject 1, otherwise double it, e.g. 50 questions give 100.
 */
class SubmitExamResultBlock(private val fragment: ExaminationListFragment) {
    /**
     * remainingTime is 2700 minus elapsedSeconds, so 600 seconds elapsed stores 2100; past 45
     * minutes it goes negative.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        (fragment.viewModel.repositoryLiveData.value as ReportCardRepository).insertReportCard(
            ReportCard(
                examId = fragment.viewModel.examId,
                examType = fragment.viewModel.examType,
                subject = fragment.viewModel.subject,
                correctCount = fragment.viewModel.correctCount.value!!,
                totalQuestions = fragment.viewModel.questionCount.value!!,
                wrongCount = fragment.viewModel.wrongCount.value!!,
                score = if (fragment.viewModel.subject == 1) fragment.viewModel.questionCount.value!! else fragment.viewModel.questionCount.value!! * 2,
                // exam time limit is 45 minutes
                remainingTime = 45 * 60 - fragment.viewModel.elapsedSeconds,
            )
        )
    }
}
