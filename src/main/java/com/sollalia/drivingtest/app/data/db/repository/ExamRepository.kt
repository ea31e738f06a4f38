package com.sollalia.drivingtest.app.data.db.repository

import androidx.room.Room
import com.sollalia.drivingtest.app.MyApplication
import com.sollalia.drivingtest.app.data.db.DrivingTestDataBase
import dao.ExamDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
  * Exam repository
  */
class ExamRepository {
    // db
    private fun getDb(): DrivingTestDataBase {
        // All repositories share DrivingTestDataBase.instance and the "jkbd.db" file, so one Room
        // database backs every DAO.
        val instance = DrivingTestDataBase.instance ?: Room.databaseBuilder(
            MyApplication.instance, DrivingTestDataBase::class.java, "jkbd.db")
            .createFromAsset("jkbd.db").build()
        // The check and store are not synchronized; two threads arriving first may each build a
        // database, and the later write wins.
        DrivingTestDataBase.instance = instance
        return instance
    }

    // dao
    fun getExamDao(): ExamDao {
        return getDb().examDao()
    }

    /**
     *  save collect state
     */
    suspend fun saveCollect(id:Int, collect : Int, timestamp: String){
        // Runs the update on the IO dispatcher so callers on the main thread do not block.
        withContext(Dispatchers.IO){
            getExamDao().updateCollect(id, collect, timestamp)
        }
    }
}
