package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sollalia.drivingtest.app.data.db.entity.ReportCard

/** 成绩单，按考试时间先后 */
@Dao
interface ReportCardDao {
    @Insert
    fun insert(reportCard: ReportCard)

    /**
     * examId holds the exam's timestamp. Returns null when no card has it.
     */
    @Query("SELECT * FROM report_card WHERE examId = :timestamp LIMIT 1")
    fun getReportCard(timestamp: Long): ReportCard?

    /** 某驾照类型某科目的成绩单（科目页、考试记录页） */
    @Query("SELECT * FROM report_card WHERE examType = :licenseType AND subject = :subjectType ORDER BY examId")
    fun queryReportCards(licenseType: Int, subjectType: Int): List<ReportCard>
}
