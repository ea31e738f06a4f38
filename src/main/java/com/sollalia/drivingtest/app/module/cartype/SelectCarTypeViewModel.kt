/*
 * Holds the chosen car type index as LiveData, starting at 0.
 */
package com.sollalia.drivingtest.app.module.cartype

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.sollalia.drivingtest.app.module.base.MYBaseViewModel

class SelectCarTypeViewModel(app: Application) : MYBaseViewModel(app) {
    val carType = MutableLiveData<Int>(0)
}
