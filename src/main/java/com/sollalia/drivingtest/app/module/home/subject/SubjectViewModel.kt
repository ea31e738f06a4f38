/*
 * Holds the state of one subject's page: the license type from shared preferences, the subject
 * type from the launching bundle, counters and exam statistics. Each list load queries the report
 * cards for that license and subject and reverses them. From that same list it posts the count,
 * the passes and the rate. It also runs the gate dialog's countdown and forwards ExamRefreshEvent
 * to listener on the main thread.
 */
package com.sollalia.drivingtest.app.module.home.subject

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sollalia.drivingtest.app.data.db.entity.ReportCard
import com.sollalia.drivingtest.app.data.db.repository.ReportCardRepository
import com.sollalia.drivingtest.app.module.base.MYBaseListViewModel
import com.sollalia.drivingtest.app.module.base.countdownCoroutine
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import event.ExamRefreshEvent
import org.greenrobot.eventbus.ThreadMode

class SubjectViewModel constructor(
    app: Application,
    bundle: Bundle,
) : MYBaseListViewModel<ReportCard>(app) {

    val carType: MutableLiveData<Int>

    /**
     * A missing key yields 0.
     */
    val subjectType: Int = bundle.getInt("intent_subject_type")

    val lookAdCount = MutableLiveData(0)

    val examCount = MutableLiveData(0)

    val vipCount = MutableLiveData(0)

    /** The statistics over this car type's and subject's exams: their number, the passed ones (score 90 or more) and the pass rate in percent. */
    @JvmField
    val oExamTimes = MutableLiveData(0)

    @JvmField
    val oPassTimes = MutableLiveData(0)

    @JvmField
    val oPassRate = MutableLiveData(0)

    init {
        val sharedPreferences = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        // A missing preference yields 0, so carType starts non-null.
        carType = MutableLiveData(sharedPreferences.getInt("sp_car_type", 0))
    }

    /**
     * The repository is created on first load, not at construction.
     */
    private val repository by lazy {
        ReportCardRepository()
    }

    override suspend fun onCreateObservable(pageIndex: Int): List<ReportCard> {
        // Throws if carType has been set to null.
        val licenseType = carType.value!!
        // The list is shown in the reverse of the DAO's order, and every load returns all matching
        // cards.
        val cards = repository.getReportCardDao().queryReportCards(
            licenseType = licenseType,
            subjectType = subjectType
        ).reversed()
        // For example, 7 cards with 5 scores at 90 or more give a rate of 500/7 = 71, because
        // integer division truncates. An empty list gives 0 rather than dividing by zero.
        val passTimes = cards.count { it.oScore >= 90 }
        // postValue is used because this suspend load may run off the main thread.
        oExamTimes.postValue(cards.size)
        oPassTimes.postValue(passTimes)
        oPassRate.postValue(if (cards.isEmpty()) 0 else passTimes * 100 / cards.size)
        return cards
    }

    override fun isHome(): Boolean {
        return true
    }

    /** The gate dialog's 5-second countdown (countdownLive), then callBack. */
    fun startCountDown(callBack: () -> Unit) {
        // Tied to viewModelScope, so clearing the view model cancels the countdown, and callBack
        // then never runs.
        viewModelScope.launch { countdownCoroutine(this@SubjectViewModel, callBack) }
    }

    /** The gate dialog was left (VIP page, close, or the video asked for at once): no countdown. */
    fun onVipDialogClosed() {
        resetCountdown()
    }

    interface EventRefreshListener {
        fun onRefresh()
    }

    /**
     * While this is null, refresh events are dropped.
     */
    var listener: EventRefreshListener? = null

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ExamRefreshEvent) {
        listener?.onRefresh()
    }
}
