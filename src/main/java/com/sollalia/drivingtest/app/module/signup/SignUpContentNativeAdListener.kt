package com.sollalia.drivingtest.app.module.signup

/**
 * Run once the native ad of the sign-up content page is on screen; nothing more is done then.
 */
class SignUpContentNativeAdListener : () -> Unit {
    /**
     * Has no side effects, so invoking it any number of times is harmless.
     */
    override fun invoke() {
    }
}
