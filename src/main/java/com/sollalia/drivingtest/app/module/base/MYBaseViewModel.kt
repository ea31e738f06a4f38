/*
 * Open view model base that keeps the Application in a public app property and starts a countdown
 * LiveData at 5.
 */
package com.sollalia.drivingtest.app.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galtalin.base.arch.BaseViewModel

open class MYBaseViewModel(app: Application) : BaseViewModel(app) {
    val app: Application

    val countdownLive = MutableLiveData(5L)

    init {
        this.app = app
    }
}
