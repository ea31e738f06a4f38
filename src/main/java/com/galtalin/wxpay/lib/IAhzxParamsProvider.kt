package com.galtalin.wxpay.lib

/** Implemented by the application: the values every request carries. */
interface IAhzxParamsProvider {
    val versionCode: Int

    /**
     * No arguments and no result; implementations refresh their own values.
     */
    fun updateParams()
}
