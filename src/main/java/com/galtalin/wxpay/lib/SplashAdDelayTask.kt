/*
 * Suspends for timeMillis, then sets bgSplashEnabled on the Koin-provided Application, which must
 * be an AhzxApplication or the cast throws.
 */
package com.galtalin.wxpay.lib

import android.app.Application
import kotlinx.coroutines.delay
import log.Logger
import org.koin.java.KoinJavaComponent

class SplashAdDelayTask(
    private val timeMillis: Long
) {

    suspend fun run() {
        delay(timeMillis)

        Logger.info("resumeBgSplashAd")
        val app = KoinJavaComponent.inject<Application>(Application::class.java).value as AhzxApplication
        app.bgSplashEnabled = true
    }
}
