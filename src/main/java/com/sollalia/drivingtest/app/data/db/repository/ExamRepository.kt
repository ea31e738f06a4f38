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
    private fun getDb(): DrivingTestDataBase = synchronized(DrivingTestDataBase::class.java) {
        // All repositories share DrivingTestDataBase.instance and the "jkbd.db" file, so one Room
        // database backs every DAO.
        val instance = DrivingTestDataBase.instance ?: Room.databaseBuilder(
            MyApplication.instance, DrivingTestDataBase::class.java, "jkbd.db")
            .createFromAsset("jkbd.db").build()
        // The check and store hold the class lock, as in the other repositories, so the first
        // callers build one database between them.
        DrivingTestDataBase.instance = instance
        instance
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
