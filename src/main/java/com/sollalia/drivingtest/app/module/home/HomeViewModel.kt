/*
 * Holds home screen state: a car type loaded once from the app's private preferences, and a
 * listener that is told when a resource unlock event arrives.
 */
package com.sollalia.drivingtest.app.module.home

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sollalia.drivingtest.app.module.base.MYBaseViewModel
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ResourceUnlockEvent

class HomeViewModel(application: Application) : MYBaseViewModel(application) {

    /**
     * Read only at construction from the preferences file named after the package, with 0 when
     * "sp_car_type" is absent.
     */
    val carType = MutableLiveData(application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE).getInt("sp_car_type", 0))

    interface ResourceUnlockListener {
        fun onResourceUnlocked()
    }

    var listener: ResourceUnlockListener? = null

    /**
     * Runs on the main thread, so the listener can touch views; nothing happens while listener is
     * null.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun resourceUnlockEvent(resourceUnlockEvent: ResourceUnlockEvent) {
        listener?.apply {
            resourceUnlockEvent.type
            onResourceUnlocked()
        }
    }

}
