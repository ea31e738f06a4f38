package com.sollalia.drivingtest.app.module.splash

import com.galtalin.base.util.ActivityIntentHelper
import com.galtalin.lib.module.AhzxSplashActivity
import com.sollalia.drivingtest.app.R
import com.sollalia.drivingtest.app.module.cartype.SelectCarTypeFragment
import com.sollalia.drivingtest.app.module.main.MainActivity

/** The launcher: agreement on the first run, then the splash ad, then the app. */
class SplashActivity : AhzxSplashActivity() {

    override val preLoadConfigs: List<PreLoadAdConfig>? = null

    override val layoutId: Int
        get() = R.layout.activity_splash

    /**
     * A hot launch only closes the splash over the screen it covered; a cold one opens the car-type
     * choice while none is stored (sp_car_type 0), else the main screen.
     */
    override fun onSplashFinished() {
        if (!isHotLaunch) {
            // The preferences file is named after the package, and a missing key reads as 0.
            val carType = getSharedPreferences(packageName, MODE_PRIVATE).getInt("sp_car_type", 0)
            if (carType == 0) {
                ActivityIntentHelper(this).startFragment(SelectCarTypeFragment::class.java)
            } else {
                ActivityIntentHelper(this).putExtra("intent_from_splash", true)
                    .startActivity(MainActivity::class.java, null)
            }
        }
        // Runs on every path, so the splash does not stay in the back stack.
        finish()
    }
}
