/*
 * Hands out the progress DAO of the shared DrivingTestDataBase, which the topic-insert and
 * answer-update actions use.
 */
package com.sollalia.drivingtest.app.data.db.repository

import com.sollalia.drivingtest.app.data.db.DrivingTestDataBase
import dao.ProgressDao

/**
 * 进度 repository
 */
class ProgressRepository {
    // db
    private fun getDb(): DrivingTestDataBase = DrivingTestDataBase.get()

    // dao progressDao
    fun getProgressDao(): ProgressDao {
        return getDb().progressDao()
    }
}
