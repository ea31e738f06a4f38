package com.sollalia.drivingtest.app.module.license

/**
 * Run once the native ad of the licence content page is on screen; nothing more is done then.
 */
class LicenseNativeAdListener : () -> Unit {
    /**
     * Has no side effects, so invoking it any number of times is harmless.
     */
    override fun invoke() {
    }
}
