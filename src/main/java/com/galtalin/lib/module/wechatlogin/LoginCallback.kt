/*
 * Login-outcome callback: calls showContent on the view model, then passes all four values
 * unchanged to onLoginResult if one is set.
 */
package com.galtalin.lib.module.wechatlogin

import com.galtalin.lib.data.bean.LoginResp

class LoginCallback(private val viewModel: WeChatLoginViewModel) : (Boolean, LoginResp?, Int?, String?) -> Unit {
    override fun invoke(succeed: Boolean, resp: LoginResp?, code: Int?, message: String?) {
        viewModel.showContent()
        viewModel.onLoginResult?.invoke(succeed, resp, code, message)
    }
}
