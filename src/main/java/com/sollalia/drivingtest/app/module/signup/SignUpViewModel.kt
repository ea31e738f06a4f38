/*
 * Reads the car type once from the app's private preferences under sp_car_type, with 0 as the
 * default, and exposes it as mutable LiveData.
 */
package com.sollalia.drivingtest.app.module.signup

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sollalia.drivingtest.app.module.base.MYBaseViewModel

class SignUpViewModel(app: Application) : MYBaseViewModel(app) {
    val carType = app.getSharedPreferences(
        app.packageName,
        Context.MODE_PRIVATE
    ).let { it.getInt("sp_car_type", 0) }.let {
        MutableLiveData(it)
    }
}
