package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sollalia.drivingtest.app.data.db.entity.Topic

/** 模拟考试试卷的题目 */
@Dao
interface ProgressDao {
    /**
     * REPLACE: inserting a topic whose primary key exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(topic: Topic)

    /** 一张试卷的题目，按抽题顺序 */
    @Query("SELECT * FROM topic WHERE timestamp = :timestamp ORDER BY id")
    fun getTopics(timestamp: Long): List<Topic>

    /**
     * Keyed by question and paper timestamp, so the same question in another paper is untouched.
     */
    @Query("UPDATE topic SET myanswer = :myanswer, result = :result WHERE old_id = :oldId AND timestamp = :crtTime")
    fun updateAnswer(oldId: Int, crtTime: Long, myanswer: String, result: Int)
}
