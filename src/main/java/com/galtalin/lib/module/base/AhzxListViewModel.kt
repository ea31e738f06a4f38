/*
 * Base list view model that attaches one shared error handler to every coroutine started through
 * onCoroutineStarted and subscribes to EventBus. The error code comes from the HTTP status or from
 * a RetrofitException's common response code. A 401 or 403 clears the cached user and session,
 * sets tokenExpired and reports the error as handled. A LoginSuccessEvent clears tokenExpired and
 * refreshes the list.
 */
package com.galtalin.lib.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galtalin.base.arch.LoadType
import com.galtalin.base.arch.list.BaseListViewModel
import com.galtalin.base.coroutine.CoroutineTask
import app.user.UserCache
import com.galtalin.base.net.exception.RetrofitException
import com.galtalin.lib.utils.ChannelUtil
import kotlinx.coroutines.CoroutineScope
import log.Logger
import login.LoginErrorEvent
import login.LoginSuccessEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class AhzxListViewModel<T>(val app: Application) : BaseListViewModel<T>(app) {


    /**
     * Starts false, turns true on a 401 or 403, and is reset by a login success event.
     */
    val tokenExpired = MutableLiveData(false)
    final override fun <T> onCoroutineStarted(coroutine: CoroutineTask<T>) {
        coroutine.setErrorHandler(commonCoroutineCallback())
    }

    private fun commonCoroutineCallback(): suspend (CoroutineScope, Throwable) -> Boolean = { _, throwable ->
        var isHandled = false
        Logger.log("AhFybListViewModel=>commonCoroutineCallback")
        Logger.log(throwable)
        val code = if (throwable is retrofit2.HttpException) throwable.code()
            else (throwable as? RetrofitException)?.commonResponse?.code?.toIntOrNull()
        Logger.log("code" + ":" + code)
        when (code) {
            // A RetrofitException whose common code is the string "403" parses to 403 and lands
            // here. A non-numeric code parses to null and falls to the else branch.
            401, 403 -> {
                UserCache.clearUser(app)
                UserCache.getPrefs(app).edit().putString("sp_request_session", "").apply()
                tokenExpired.value = true
                isHandled = true
                showContent()
            }
            else -> {
                if (ChannelUtil.getChannel(app) == "test") {
                    // For anything but an HttpException the chain yields null, and the event
                    // carries the text "null". Errors on other channels stay unhandled.
                    EventBus.getDefault().post(LoginErrorEvent((throwable as? retrofit2.HttpException)?.response()?.raw().toString()))
                }
            }
        }

        isHandled
    }

    /**
     * Delivered on the main thread, which tokenExpired's direct value assignment requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userLoginEvent(userLoginEvent: LoginSuccessEvent) {
        // After a login the list is reloaded; a failed reload restores the current page index.
        if (tokenExpired.value == true) tokenExpired.value = false
        // Resetting lastLoadedSize and saving pageIndex before the refresh lets paging start over.
        lastLoadedSize = 0
        previousPageIndex = pageIndex
        loadData(LoadType.REFRESH)
    }

    final override fun useEventBus(): Boolean = true

}
