package com.sollalia.drivingtest.app.module.home.examination

import com.sollalia.drivingtest.app.data.db.entity.ReportCard
import com.sollalia.drivingtest.app.data.db.repository.ReportCardRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Builds and inserts a ReportCard; null counts or a non-ReportCardRepository value throw. Subject
 * 1 scores questionCount, others double it; remainingTime is 2700 minus elapsedSeconds, e.g. 100
 * seconds gives 2600.
 */
class StartExamResultBlock(private val fragment: ExaminationListFragment) {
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
