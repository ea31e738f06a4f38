package com.sollalia.drivingtest.app.data.db.repository

/**
  * Loads an exam entry by its id.
  */
class LoadExamByIdAction(private val repository: ExamRepository, private val id: Int) {
    /**
     * The id is fixed at construction, so each lookup needs a new action; the DAO call runs on the
     * caller's dispatcher.
     */
    suspend operator fun invoke() = repository.getExamDao().loadById(id)
}
