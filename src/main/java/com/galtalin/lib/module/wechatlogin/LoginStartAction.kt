/*
 * Starts a login: sets the view model's loading flag to true, then calls login with the stored
 * channel choice.
 */
package com.galtalin.lib.module.wechatlogin

class LoginStartAction(
        private val activity: AhzxLoginActivity<*>,
        private val loginWithWeChat: Boolean
) : (() -> Unit) {
    override fun invoke() {
        activity.viewModel.loading.value = true
        activity.viewModel.login(loginWithWeChat)
    }
}
