/*
 * Holds one process-wide LiveData of the logged-in user. It is seeded from UserCache on first
 * access, and code in the same module replaces the value through setUserInfo.
 */
package com.galtalin.lib.data.bean

import android.content.Context
import androidx.lifecycle.LiveData
import app.user.UserCache
import org.koin.core.context.GlobalContext

/**
 * 全局LiveData
 */
object AhzxGlobalLiveData {

    val oAhzxUserLiveData: AhzxUserLiveData = AhzxUserLiveData

    object AhzxUserLiveData : LiveData<LoginResp?>() {
        init {
            // Touching this object before Koin starts throws IllegalStateException.
            val koinApplication = GlobalContext.getKoinApplicationOrNull()
                ?: error("KoinApplication has not been started")
            val application = koinApplication.koin.get<Context>()
            val userInfo = UserCache.getUser(application)
            // postValue delivers the value on the main thread later, so reading value right after
            // init still returns null.
            postValue(userInfo)
        }

        /**
         * Safe to call from any thread; when several posts land before delivery, observers get
         * only the last.
         */
        internal fun setUserInfo(user: LoginResp?) {
            postValue(user)
        }
    }

}
