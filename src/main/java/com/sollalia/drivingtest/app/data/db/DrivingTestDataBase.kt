package com.sollalia.drivingtest.app.data.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.sollalia.drivingtest.app.MyApplication
import com.sollalia.drivingtest.app.data.db.entity.Exam
import com.sollalia.drivingtest.app.data.db.entity.ReportCard
import com.sollalia.drivingtest.app.data.db.entity.Topic
import dao.ExamDao
import dao.ProgressDao
import dao.ReportCardDao

/**
 * 驾考数据库 "jkbd.db"：题库 exam（随应用附带于 assets/jkbd.db）、试卷题目 topic、成绩单 report_card
 */
@Database(entities = [Exam::class, Topic::class, ReportCard::class], version = 1)
abstract class DrivingTestDataBase : RoomDatabase() {
    abstract fun examDao(): ExamDao
    abstract fun progressDao(): ProgressDao
    abstract fun reportCardDao(): ReportCardDao

    companion object {
        // built and stored by get(), on the first repository call
        var instance: DrivingTestDataBase? = null

        /**
         * The one database that every repository's DAOs share. The check and store hold the class
         * lock, so racing first calls build it once.
         */
        fun get(): DrivingTestDataBase = synchronized(DrivingTestDataBase::class.java) {
            // Room copies assets/jkbd.db only when no jkbd.db file exists yet. After that, the
            // file keeps the user's answers.
            instance ?: Room.databaseBuilder(
                MyApplication.instance, DrivingTestDataBase::class.java, "jkbd.db")
                .createFromAsset("jkbd.db").build().also { instance = it }
        }
    }
}
