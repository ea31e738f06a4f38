package com.sollalia.drivingtest.app.data.db.repository

/**
  * Saves the answer and result of an exam entry.
  */
class SaveAnswerAction (private val repository: ExamRepository,
                        private val id: Int, private val result:Int, private val myanswer:String){
    /**
     * No dispatcher switch here; the caller decides where the write runs.
     */
    suspend operator fun invoke(){
        repository.getExamDao().saveAnswer(id, result, myanswer)
    }
}
