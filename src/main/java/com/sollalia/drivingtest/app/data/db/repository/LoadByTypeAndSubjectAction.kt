/*
 * Holds a type and subject and, when invoked, returns whatever the exam DAO loads for them.
 */
package com.sollalia.drivingtest.app.data.db.repository

/**
  * Loads exam entries by examination type and subject.
  */
class LoadByTypeAndSubjectAction(private val repository: ExamRepository,
                                 private val examinationType: String,
                                 private val examinationSubject: Int) {
    /**
     * No dispatcher switch here, so the DAO call runs on the caller's context.
     */
    suspend operator fun invoke() = repository.getExamDao().loadByTypeAndSubject(examinationType, examinationSubject)
}
