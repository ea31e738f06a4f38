/*
 * Holds the login screen's state and routes channel taps. The host sets the three nullable
 * callbacks. A tap goes to login either directly or through onLoginRequest. Login results reach
 * onLoginResult through LoginCallback, and the verify path clears its state through
 * ClearStateAction.
 */
package com.galtalin.lib.module.wechatlogin

import android.app.Application
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.wxpay.lib.AhzxApplication
import com.galtalin.wxpay.lib.ChannelHelper
import com.galtalin.wxpay.lib.WxLoginTokenCallback
import com.galtalin.lib.data.bean.LoginChannel
import com.galtalin.lib.data.bean.LoginResp
import log.Logger
import org.koin.java.KoinJavaComponent

class WeChatLoginViewModel(
    app: Application,
    bundle: Bundle
) : BaseViewModel(app) {

    val loading = MutableLiveData(false)

    /**
     * 登陆动作
     */
    var onLoginRequest: ((Boolean) -> Unit)? = null

    /**
     * 校验请求
     */
    var onVerifyRequest: ((() -> Unit) -> Unit)? = null

    /**
     * 登陆结果
     */
    var onLoginResult: ((Boolean, LoginResp?, Int?, String?) -> Unit)? = null

    /**
     * The choice is a Boolean: true takes the WECHAT plugin path, and false hands control to
     * onVerifyRequest.
     */
    fun login(wechat: Boolean) {

        if (wechat) {
            showLoading()
            val callback = LoginCallback(this)
            val application = KoinJavaComponent.inject<Application>(Application::class.java).value as AhzxApplication
            // The elvis branch runs when the left side is null, for example when wechatListener is
            // unset. It reports code 10001 through the same callback, so showContent still runs.
            ChannelHelper.wechatListener?.login(
                WxLoginTokenCallback(callback, application)
            ) ?: let {
                Logger.e("please register wechat plugin first!!!")
                callback.invoke(false, null, 10001, "please register wechat plugin first!!!")
            }
        } else {
            showLoading()
            // The verifier receives an action it can call later to return to showContent.
            onVerifyRequest?.invoke(ClearStateAction(this))
        }
    }

    val account = MutableLiveData("")

    @DrawableRes
    val iconRes = MutableLiveData<Int>()

    /**
     * A missing extra throws at !!, and an unknown name makes valueOf throw. Only WECHAT survives
     * the filter, and only when wechatListener is set: ["WECHAT","QQ"] gives [WECHAT] or [].
     */
    val loginChannels = bundle.getStringArrayList("login_channel_list")!!.map {
        LoginChannel.valueOf(it)
    }.filterTo(ArrayList<LoginChannel>()) {
        when (it) {
            LoginChannel.WECHAT -> {
                ChannelHelper.wechatListener != null
            }
            LoginChannel.QQ -> {
                false
            }
        }
    }

    fun onChannelSelected(loginChannel: LoginChannel) {
        // When loading is true, a tap calls login directly. Otherwise it goes to onLoginRequest
        // with true only for WECHAT.
        if (loading.value == true) {
            login(loginChannel == LoginChannel.WECHAT)
        } else {
            onLoginRequest?.invoke(loginChannel == LoginChannel.WECHAT)
        }
    }

}
