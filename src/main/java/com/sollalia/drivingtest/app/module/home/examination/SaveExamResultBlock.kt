package com.sollalia.drivingtest.app.module.home.examination

import com.sollalia.drivingtest.app.data.db.entity.ReportCard
import com.sollalia.drivingtest.app.data.db.repository.ReportCardRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Same ReportCard as the submit path: any null count throws. Score is questionCount for subject 1,
 * else twice it; remainingTime is 2700 minus elapsedSeconds.
 */
class SaveExamResultBlock(private val fragment: ExaminationListFragment) {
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
