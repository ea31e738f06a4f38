package com.sollalia.drivingtest.app

import alipay.AlipayStandIn
import com.galtalin.wechatloginpay.WxLoginPayManager
import com.galtalin.wxpay.lib.AhzxApplication
import com.galtalin.wxpay.lib.ChannelHelper
import lifecycle.HomeInterstitialCallbacks
import app.di.KoinModules
import org.koin.core.context.loadKoinModules

/** The app: AhzxApplication's start, with this app's version and splash. */
class MyApplication : AhzxApplication() {

    init {
        // Set at construction, before onCreate, so code run from any later callback can read
        // instance.
        instance = this
    }

    override val versionCode: Int
        get() = packageManager.getPackageInfo(packageName, 0).longVersionCode.toInt()

    override fun updateParams() {}

    override fun prepareSplash() {}

    /** Koin has started (initKoin); the app's own view models join it. The home interstitial after a splash is watched for. */
    override fun preInitSdks() {
        // super runs first, because the view-model module joins the Koin that super starts.
        super.preInitSdks()
        loadKoinModules(KoinModules.viewModelModule)
        registerActivityLifecycleCallbacks(HomeInterstitialCallbacks())
    }

    /** The WeChat login and pay bridge and the Alipay call are handed in once the signature check has passed. */
    override fun initAfterAgreement(adOptionLoadedCallback: suspend () -> Unit) {
        // Wrapping keeps the base order: the WeChat and Alipay hooks are set before the ad-option
        // callback runs.
        super.initAfterAgreement {
            ChannelHelper.wechatListener = WxLoginPayManager().also { it.register(this) }
            ChannelHelper.alipayPlugin = AlipayStandIn()
            adOptionLoadedCallback()
        }
    }

    companion object {
        lateinit var instance: MyApplication
    }
}
