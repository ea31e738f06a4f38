package com.sollalia.drivingtest.app.data.db.repository

/**
  * Updates the stored answer and result of a topic.
  */
class UpdateAnswerAction(private val repository: ProgressRepository,
                         private val oldId: Int, private val crtTime:Long, private val myanswer: String, private val result: Int){
    suspend operator fun invoke(){
        // Argument order is id, time, answer, result; the constructor orders answer before result
        // the same way.
        repository.getProgressDao().updateAnswer(oldId, crtTime, myanswer, result)
    }
}
