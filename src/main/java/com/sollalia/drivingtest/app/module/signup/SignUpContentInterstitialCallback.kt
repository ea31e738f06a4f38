package com.sollalia.drivingtest.app.module.signup

/**
 * Run after the sign-up content page's interstitial closes; the page is already shown, so
 * nothing more is done.
 */
object SignUpContentInterstitialCallback : () -> Unit {
    /**
     * Has no side effects, so invoking it any number of times is harmless.
     */
    override fun invoke() {
    }
}
