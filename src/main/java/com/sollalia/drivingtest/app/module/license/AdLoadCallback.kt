package com.sollalia.drivingtest.app.module.license

/**
 * Run once the native ad of a licence page is on screen; the pages need nothing done then.
 */
class AdLoadCallback : () -> Unit {
    /**
     * Has no side effects, so invoking it any number of times is harmless.
     */
    override fun invoke() {
    }
}
