package dao

import androidx.room.Dao
import androidx.room.Query
import com.sollalia.drivingtest.app.data.db.entity.Exam

/** 题库 */
@Dao
interface ExamDao {
    /** 某驾照类型某科目的全部题目，按题号 */
    @Query("SELECT * FROM exam WHERE examinationType = :examinationType AND examinationSubject = :examinationSubject ORDER BY old_id")
    fun loadByTypeAndSubject(examinationType: String, examinationSubject: Int): List<Exam>

    /** 随机抽取 count 道题的题号 */
    @Query("SELECT old_id FROM exam WHERE examinationSubject = :examinationSubject AND examinationType = :examinationType ORDER BY RANDOM() LIMIT :count")
    fun loadLimitedByTypeAndSubject(examinationSubject: Int, count: Int, examinationType: String): List<Int>

    /**
     * old_id is the question number that saveAnswer, updateCollect and the random draw also key
     * on. LIMIT 1 returns one row even if several share it. The return type is non-null, so pass
     * ids taken from this table.
     */
    @Query("SELECT * FROM exam WHERE old_id = :id LIMIT 1")
    fun loadById(id: Int): Exam

    /** 保存作答：result 1 答对、2 答错 */
    @Query("UPDATE exam SET result = :result, myanswer = :myanswer WHERE old_id = :id")
    fun saveAnswer(id: Int, result: Int, myanswer: String)

    /** 收藏 1 / 取消收藏 0，timestamp 为毫秒时间 */
    @Query("UPDATE exam SET collect = :collect, collectTime = :timestamp WHERE old_id = :id")
    fun updateCollect(id: Int, collect: Int, timestamp: String)
}
