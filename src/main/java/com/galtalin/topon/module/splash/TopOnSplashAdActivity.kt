/*
 * An abstract splash-screen activity that shows a TopOn splash ad, which subclasses configure by
 * overriding its properties. On creation it sets the layout and hands placement, ad type, skip
 * config and timeout to a SplashAdHelper. The helper's callbacks funnel into one end hook,
 * onSplashFinished, which is called on timeout, on dismiss, or when no ad is available. The
 * timedOut flag is shared between the timeout and no-ad callbacks so the end hook is not called a
 * second time by a no-ad report.
 */
package com.galtalin.topon.module.splash

import android.graphics.Point
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.galtalin.topon.R
import com.galtalin.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashSkipInfo
import splashad.SplashAdCallback
import splashad.SplashAdHelper

/**
 * TopOnSplashAdActivity
 * 广告页面（用来展示TopOn开屏广告）
 *
 * 广告集成步骤：
 * 1.广告页面的Activity需要继承这个Activity
 * 2.重写你需要的属性和方法，主要有placementId（广告位ID），adType（广告类型），skipInfo（跳过配置），timeout（超时时间）
 * */
abstract class TopOnSplashAdActivity : FragmentActivity() {

    /** 广告位ID (广告位ID去TopOn平台获取) */
    abstract val placementId: String

    /** 广告类型 */
    abstract val adType: TopOnGlobalCallBack.AdType

    /** 跳过配置 */
    abstract val skipInfo: ATSplashSkipInfo?

    /** 超时时间 (毫秒，超过这个时间没有加载完成就结束广告，默认5s) */
    open val timeout: Int
        get() = 5 * 1000

    /** 自身UI布局 */
    open val layoutId: Int
        get() = R.layout.activity_topon_splash

    /**
     * 广告结束，需要做的事情
     * 1.超时未完成加载广告，会执行这个方法
     * 2.广告消失，会执行这个方法
     * 3.没有广告可以展示，会执行这个方法
     * */
    abstract fun onSplashFinished()

    // 加载超时后，无广告的回调不再重复结束
    var timedOut = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before loadSplashAd, because loading looks up splashAdContainer
        // in it; an overriding layoutId needs a view with that id.
        setContentView(layoutId)
        loadSplashAd()
    }

    open fun loadSplashAd() {
        SplashAdHelper(
            activity = this,
            owner = this,
            placementId = placementId,
            adType = adType,
            timeout = timeout,
            callback = object : SplashAdCallback {
                override fun onNoAdError(adError: AdError?) {
                    // When onAdLoadTimeout has already ended the splash, a later no-ad report is
                    // dropped.
                    if (!timedOut) {
                        onSplashFinished()
                    }
                }

                // A finished load ends nothing here; the splash ends only through dismiss, timeout
                // or no-ad.
                override fun onAdLoaded(isTimeout: Boolean) {}

                override fun onAdLoadTimeout() {
                    // Set before calling onSplashFinished so that a later onNoAdError sees it and
                    // does not finish again.
                    timedOut = true
                    onSplashFinished()
                }

                override fun onAdShow(adInfo: ATAdInfo?) {
                    onAdShown(adInfo)
                }

                override fun onAdClick(adInfo: ATAdInfo?) {}

                override fun onAdDismiss(adInfo: ATAdInfo?, entity: ATSplashAdExtraInfo?) {
                    onSplashFinished()
                }
            },
            skipInfo = skipInfo,
        ).apply {
            // The container is assigned inside apply, so it is in place before loadAd runs.
            adContainer = findViewById<ViewGroup>(R.id.splashAdContainer)
        }.loadAd()
    }

    /**
     * Does nothing by default; subclasses can override it to act when an ad is shown.
     */
    open fun onAdShown(adInfo: ATAdInfo?) {}
}
