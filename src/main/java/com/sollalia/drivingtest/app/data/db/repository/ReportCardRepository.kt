package com.sollalia.drivingtest.app.data.db.repository

import androidx.room.Room
import com.sollalia.drivingtest.app.MyApplication
import com.sollalia.drivingtest.app.data.db.DrivingTestDataBase
import com.sollalia.drivingtest.app.data.db.entity.ReportCard
import dao.ReportCardDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
  *report card info
  */
class ReportCardRepository {
    // db
    private fun getDb(): DrivingTestDataBase = synchronized(DrivingTestDataBase::class.java) {
        // Shares the instance and "jkbd.db" with the other repositories; building a second name
        // here would split the data.
        val instance = DrivingTestDataBase.instance ?: Room.databaseBuilder(
            MyApplication.instance, DrivingTestDataBase::class.java, "jkbd.db")
            .createFromAsset("jkbd.db").build()
        // The first caller publishes the instance under the class lock that the other
        // repositories take, so racing first calls build once.
        DrivingTestDataBase.instance = instance
        instance
    }

    // dao
    fun getReportCardDao(): ReportCardDao {
        return getDb().reportCardDao()
    }
    
    suspend fun insertReportCard(reportCard: ReportCard){
        // Moves the insert onto IO so it can be called from the main thread.
        withContext(Dispatchers.IO){
            getReportCardDao().insert(reportCard)
        }
    }
}
