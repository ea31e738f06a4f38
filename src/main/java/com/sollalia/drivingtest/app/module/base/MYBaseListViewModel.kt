/*
 * List view model that holds a countdown value starting at 5 and an optional job; resetCountdown
 * cancels that job and restores 5.
 */
package com.sollalia.drivingtest.app.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galtalin.base.arch.list.BaseListViewModel
import kotlinx.coroutines.Job

abstract class MYBaseListViewModel<T>(
    app: Application
) : BaseListViewModel<T>(app) {
    val countdownLive = MutableLiveData(0L)
    var countdownJob: Job? = null

    init {
        // Replaces the 0 given to the constructor, so observers first see 5.
        countdownLive.value = 5L
    }

    fun resetCountdown() {
        // Acts only when a job exists and is not yet cancelled; with no job or a cancelled one,
        // the value stays as it is.
        if (countdownJob?.isCancelled == false) {
            countdownJob?.cancel()
            countdownLive.value = 5L
        }
    }
}
