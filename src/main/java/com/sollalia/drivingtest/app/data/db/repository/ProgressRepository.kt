package com.sollalia.drivingtest.app.data.db.repository

import androidx.room.Room
import com.sollalia.drivingtest.app.MyApplication
import com.sollalia.drivingtest.app.data.db.DrivingTestDataBase
import dao.ProgressDao

/**
 * 进度 repository
 */
class ProgressRepository {
    // db
    private fun getDb(): DrivingTestDataBase = synchronized(DrivingTestDataBase::class.java) {
        // Same shared instance and "jkbd.db" as the exam and report card repositories.
        val instance = DrivingTestDataBase.instance ?: Room.databaseBuilder(
            MyApplication.instance, DrivingTestDataBase::class.java, "jkbd.db")
            .createFromAsset("jkbd.db").build()
        // Under the class lock that the other repositories take, so one database is built.
        DrivingTestDataBase.instance = instance
        instance
    }

    // dao progressDao
    fun getProgressDao(): ProgressDao {
        return getDb().progressDao()
    }
}
