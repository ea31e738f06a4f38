package com.galtalin.lib.module.base

import android.app.Application
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.coroutine.CoroutineTask
import com.galtalin.wxpay.lib.ChannelHelper
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.google.gson.Gson
import log.Logger
import login.LoginErrorEvent
import org.greenrobot.eventbus.EventBus

open class AhzxViewModel(protected val app: Application) : BaseViewModel(app) {
    /**
     * Each coroutine's errors pass through this handler; returning true marks them handled.
     */
    final override fun <T> onCoroutineStarted(coroutine: CoroutineTask<T>) {
        coroutine.setErrorHandler({ _, err ->
            var isHandled = false
            Logger.log("AhFybViewModel=>commonCoroutineCallback")
            Logger.log(Gson().toJson(err))
            err as retrofit2.HttpException
            // On 401 or 403 the login state is cleared and the login screen is launched directly.
            if (err.code() == 401 || err!!.code() == 403) {
                ChannelHelper.clearLoginState(this@AhzxViewModel.app)
                WeChatLoginActivity.LoginLauncher.launch(app)
                dismissLoading()
                isHandled = true
            } else if (ChannelHelper.getChannel(app) == "test") {
                EventBus.getDefault().post(LoginErrorEvent(err.response()?.a.toString()))
                isHandled = false
            }
            isHandled
        })
    }


}
