package com.sollalia.drivingtest.app

import com.galtalin.wxpay.lib.AhzxApplication

/** The app: AhzxApplication's start, with this app's version and splash. */
class MyApplication : AhzxApplication() {

    init {
        instance = this
    }

    override val versionCode: Int
        get() = packageManager.getPackageInfo(packageName, 0).longVersionCode.toInt()

    override fun updateParams() {}

    override fun prepareSplash() {}

    companion object {
        lateinit var instance: MyApplication
    }
}
