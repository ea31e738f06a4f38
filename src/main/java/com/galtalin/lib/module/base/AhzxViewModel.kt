/*
 * Base view model whose coroutine error handler treats HTTP or common-response codes 401 and 403
 * as an expired login. It clears the login state, starts the default WeChat login and marks the
 * error handled. On the "test" channel other errors are posted as a LoginErrorEvent, and all
 * remaining errors stay unhandled.
 */
package com.galtalin.lib.module.base

import android.app.Application
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.coroutine.CoroutineTask
import com.galtalin.base.net.exception.RetrofitException
import com.galtalin.wxpay.lib.ChannelHelper
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import log.Logger
import login.LoginErrorEvent
import org.greenrobot.eventbus.EventBus

open class AhzxViewModel(val app: Application) : BaseViewModel(app) {
    final override fun <T> onCoroutineStarted(coroutine: CoroutineTask<T>) {
        coroutine.setErrorHandler({ err ->
            var isHandled = false
            Logger.log("AhFybViewModel=>commonCoroutineCallback")
            Logger.log(err)
            val code = if (err is retrofit2.HttpException) err.code()
                else (err as? RetrofitException)?.commonResponse?.code?.toIntOrNull()
            // A code that fails toIntOrNull becomes null and is never treated as an expired login.
            if (code == 401 || code == 403) {
                ChannelHelper.clearLoginState(this@AhzxViewModel.app)
                WeChatLoginActivity.defaultLoginWechat(app)
                showContent()
                isHandled = true
            } else if (ChannelHelper.getChannel(app) == "test") {
                // The event text is the raw response for an HttpException and "null" otherwise.
                EventBus.getDefault().post(LoginErrorEvent((err as? retrofit2.HttpException)?.response()?.raw().toString()))
                isHandled = false
            }
            isHandled
        })
    }


}
