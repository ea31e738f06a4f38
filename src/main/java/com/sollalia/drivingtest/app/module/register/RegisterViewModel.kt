/*
 * Holds the car type as LiveData. It reads the value once, at construction, from app-private
 * preferences named after the package, and falls back to 0 when the value is unset.
 */
package com.sollalia.drivingtest.app.module.register

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sollalia.drivingtest.app.module.base.MYBaseViewModel

class RegisterViewModel(app: Application) : MYBaseViewModel(app){

    val carType = MutableLiveData(
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
            .getInt("sp_car_type", 0)
    )
}
