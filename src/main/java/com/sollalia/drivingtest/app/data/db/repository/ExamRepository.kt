/*
 * Wraps the shared DrivingTestDataBase to hand out its ExamDao and to save an exam entry's collect
 * value with a timestamp.
 */
package com.sollalia.drivingtest.app.data.db.repository

import com.sollalia.drivingtest.app.data.db.DrivingTestDataBase
import dao.ExamDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
  * Exam repository
  */
class ExamRepository {
    // db
    private fun getDb(): DrivingTestDataBase = DrivingTestDataBase.get()

    // dao
    fun getExamDao(): ExamDao {
        return getDb().examDao()
    }

    /**
     *  save collect state
     */
    suspend fun saveCollect(id:Int, collect : Int, timestamp: String){
        // Moves the update onto the IO dispatcher, so callers on the main thread are not blocked.
        withContext(Dispatchers.IO){
            getExamDao().updateCollect(id, collect, timestamp)
        }
    }
}
