/*
 * When invoked like a function, inserts the Topic fixed at construction through the progress DAO,
 * without switching dispatchers.
 */
package com.sollalia.drivingtest.app.data.db.repository

import com.sollalia.drivingtest.app.data.db.entity.Topic

/**
  *insert topics
  */
class InsertTopicsAction (private val repository: ProgressRepository,
                          private val topic: Topic){
    // 插入题目。
    suspend operator fun invoke(){
        repository.getProgressDao().insert(topic)
    }
}
