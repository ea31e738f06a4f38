/*
 * Wraps a success handler as a no-argument callback that simply invokes it.
 */
package com.sollalia.drivingtest.app.utils

/**
 * 成功回调
 */
class LoginVipSuccessCallback(private val onSuccess: () -> Unit) : () -> Unit {
    override fun invoke() {
        onSuccess()
    }
}
