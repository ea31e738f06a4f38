/*
 * Login-result callback that logs the success flag and the response as Gson JSON, then passes the
 * four values unchanged to the activity view model's onLoginResult.
 */
package com.galtalin.lib.module.wechatlogin

import com.galtalin.lib.data.bean.LoginResp
import com.google.gson.Gson
import log.Logger

class LoginResultForwarder(private val activity: AhzxLoginActivity<*>) :
    (Boolean, LoginResp?, Int?, String?) -> Unit
{
    override fun invoke(success: Boolean, resp: LoginResp?, code: Int?, message: String?) {
        Logger.e("qq login :$success")
        Logger.e(Gson().toJson(resp))
        activity.viewModel.onLoginResult?.invoke(success, resp, code, message)
    }
}
