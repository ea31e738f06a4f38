/*
 * Exposes the report card DAO of the shared DrivingTestDataBase and inserts a ReportCard through
 * it.
 */
package com.sollalia.drivingtest.app.data.db.repository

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
    private fun getDb(): DrivingTestDataBase = DrivingTestDataBase.get()

    // dao
    fun getReportCardDao(): ReportCardDao {
        return getDb().reportCardDao()
    }
    
    suspend fun insertReportCard(reportCard: ReportCard){
        // The insert runs on the IO dispatcher, and the caller resumes only after it finishes.
        withContext(Dispatchers.IO){
            getReportCardDao().insert(reportCard)
        }
    }
}
