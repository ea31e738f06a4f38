/*
 * Exposes the stored car type as LiveData. It is read once at construction from private
 * preferences named after the package, defaulting to 0.
 */
package com.sollalia.drivingtest.app.module.license

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sollalia.drivingtest.app.module.base.MYBaseViewModel

class GetLicenseViewModel(app : Application) : MYBaseViewModel(app) {

    val carType = MutableLiveData(
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getInt("sp_car_type",0)
    )

}
