package com.sollalia.drivingtest.app.data.db.repository

/**
  * Loads a given count of exam entries by examination type and subject.
  */
class LoadCountByTypeAndSubjectAction(private val repository: ExamRepository,
                                      private val examinationType: String,
                                      private val examinationSubject: Int,
                                      private val count: Int) {
    /**
     * The DAO takes subject, count, type in that order, not the constructor's order; swapping the
     * two Int arguments would still compile.
     */
    suspend operator fun invoke() = repository.getExamDao().loadLimitedByTypeAndSubject(examinationSubject, count, examinationType)
}
