/*
 * Wraps an optional failure handler as a no-argument callback that reports failOnVip; with a null
 * handler, invoking it does nothing.
 */
package com.sollalia.drivingtest.app.utils

/**
 * 登录vip失败回调
 */
class LoginVipFailCallback(private val onFail: ((AutoLoginAndVipUtil.CheckLoginAndVipFailType) -> Unit)?) :
    () -> Unit {

    override fun invoke() {
        onFail?.invoke(AutoLoginAndVipUtil.CheckLoginAndVipFailType.failOnVip)
    }
}
