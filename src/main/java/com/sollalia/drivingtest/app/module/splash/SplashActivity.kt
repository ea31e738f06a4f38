package com.sollalia.drivingtest.app.module.splash

import com.galtalin.lib.module.AhzxSplashActivity
import com.sollalia.drivingtest.app.R

/** The launcher: agreement on the first run, then the splash ad, then the app. */
class SplashActivity : AhzxSplashActivity() {

    override val preLoadConfigs: List<PreLoadAdConfig>? = null

    override val layoutId: Int
        get() = R.layout.activity_splash

    override fun onSplashFinished() {
        finish()
    }
}
