/*
 * Runs the splash screen, picking its ad slot from whether this is a hot launch and from
 * isAltSplash. On a cold launch it first makes sure the user has agreed to the policy, then lets
 * the application finish its post-agreement setup. Only after that does it show the splash ad or
 * finish the splash, depending on AuditGuard. A hot launch with prior agreement goes straight to
 * the parent's ad load. Once a cold-launch ad is shown, the permitted entries of preLoadConfigs
 * are cached as reward or interstitial ads, and a lazily built skip button is handed to the SDK
 * through skipInfo.
 */
package com.galtalin.lib.module

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import com.galtalin.wxpay.lib.AhzxApplication
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.R
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import com.galtalin.topon.TopOnGlobalCallBack.AdType.INTERSTITIAL
import com.galtalin.topon.TopOnGlobalCallBack.AdType.REWARD
import com.galtalin.topon.TopOnGlobalCallBack.AdType.SPLASH_1
import com.galtalin.topon.TopOnGlobalCallBack.AdType.SPLASH_2
import com.galtalin.topon.module.interstitial.InterstitialAdManager
import com.galtalin.topon.module.reward.RewardAdManager
import com.galtalin.topon.module.splash.TopOnSplashAdActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.splashad.api.ATSplashSkipInfo
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import placement.AdPlacement
import log.Logger
import text.AgreementDialog
import ui.DensityUtil

abstract class AhzxSplashActivity : TopOnSplashAdActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the flag is already set for anything the parent's onCreate
        // does with adType, placementId or loadSplashAd; a missing extra counts as a cold launch.
        isHotLaunch = intent.getBooleanExtra("hot_launch", false)
        super.onCreate(savedInstanceState)
    }

    var isHotLaunch = false//是否热启动

    companion object {
        const val NO_FLAG = 0//标识位
    }


    /**
     * Only consulted on a cold launch; a hot launch uses SPLASH_1 whatever this holds.
     */
    var isAltSplash = false
    /**
     * Cold launch with isAltSplash true gives SPLASH_2; every other combination gives SPLASH_1.
     */
    final override val adType get() = if (!isHotLaunch) {
        if (!isAltSplash) SPLASH_1 else SPLASH_2
    } else SPLASH_1

    /**
     * Kept in step with adType: splashId2 is chosen only on a cold launch with isAltSplash
     * set.
     */
    final override val placementId get() = if (!isHotLaunch) {
        // Logged on every read of placementId, not once per launch.
        Logger.log("isNotHotLaunch splash")
        if (!isAltSplash) AdPlacement.splashId1 else AdPlacement.splashId2
    } else {
        Logger.log("isHotLaunch splash")
        AdPlacement.splashId1
    }

    /**
     * Subclasses that override must call super, or the preloading below no longer runs.
     */
    @CallSuper
    override fun onAdShown(ad: ATAdInfo?) {
        //请求并缓存下一组广告以便于预加载
        if (!isHotLaunch) {
            // A null or empty preLoadConfigs preloads nothing, and hot launches never preload.
            preLoadConfigs?.forEach {
                // Each switcher is checked against this activity's adType, not the config's own
                // type. An empty adSwitcherArr makes any() false, so that config is skipped.
                val isAllowed = true
                        && it.adSwitcherArr.any { adSwitcher ->
                    AuditGuard.isAdOperationAllowed(adType, adSwitcher)
                }
                if (isAllowed) {
                    // Configs whose type is neither REWARD nor INTERSTITIAL are silently ignored.
                    if (it.adType == REWARD) {
                        RewardAdManager(this, this, null).apply {
                            //预加载模式，不展示，只做缓存
                            isPreLoad = true
                        }.loadAd(it.placementId, null)
                    } else if (it.adType == INTERSTITIAL) {
                        InterstitialAdManager(this, this, null).apply {
                            //预加载模式，不展示，只做缓存
                            isPreLoad = true
                        }.loadAndShowAd(it.placementId, null, null)
                    }
                }
            }
        }
    }

    //进入页面时，先询问协议
    final override fun loadSplashAd() {
        //如果没有同意协议则弹出
        val prefs = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        // A missing key reads as false, so a first run always shows the agreement dialog.
        val hasAgreed = prefs.getBoolean("sp_is_agreement", false)
        if (hasAgreed) {
            // The hot path skips onPolicyAgreed, so initAfterAgreement and the AuditGuard splash
            // check do not run again.
            if (isHotLaunch) {
                super.loadSplashAd()
            } else {
                onPolicyAgreed()
            }
        } else {
            // The passed callback runs the same cold-launch path as an already-agreed user.
            AgreementDialog(this) {
                onPolicyAgreed()
            }.show()
        }
    }


    abstract val preLoadConfigs: List<PreLoadAdConfig>?

    @JvmField val skipButton = lazy {
        QMUIRoundButton(this).apply {
            val skip10 = DensityUtil.dp2px(this@AhzxSplashActivity, 10)
            val skip4 = DensityUtil.dp2px(this@AhzxSplashActivity, 4)
            val skipHeight = (skip10 * 3.2).toInt()

            fun getLayoutParam(): ViewGroup.MarginLayoutParams {
                // Inside a FrameLayout container the END gravity pins the button to the top right;
                // otherwise plain margin params carry no gravity.
                return if (this@AhzxSplashActivity.findViewById<View>(R.id.splashAdContainer) is FrameLayout) {
                    //根据topon广告页的FrameLayout父布局
                    val params = FrameLayout.LayoutParams(skip10.times(6), skipHeight)
                    params.topMargin = skip4 * 10
                    params.gravity = Gravity.END
                    params.leftMargin = skip10
                    params.rightMargin = skip10
                    return params
                } else {
                    ViewGroup.MarginLayoutParams(skip10.times(6), skipHeight).apply {
                        topMargin = skip4 * 10
                        rightMargin = skip10
                        leftMargin = skip10
                    }
                }
            }
            this.layoutParams = getLayoutParam()
            this.gravity = Gravity.CENTER
            setBgData(ColorStateList.valueOf(Color.parseColor("#30000000")))
            (this.background as QMUIRoundButtonDrawable).setIsRadiusAdjustBounds(true)
            textSize = 10f
            setTextColor(Color.WHITE)
            text = "跳过 5"
        }
    }
    /**
     * Lazy, so the skip button is created only when the SDK first asks for skip info.
     */
    final override val skipInfo: ATSplashSkipInfo? by lazy {
        val listener = SplashSkipListener(
                this,
        )
        ATSplashSkipInfo(
            skipButton.value,
            listener
        )
    }

    /**
     * Splash load timeout in milliseconds, here 10,000.
     */
    final override val timeout get() = 10 * 1000


    /**
     * The splash check always uses SPLASH_1 with "splash_ad", even when adType would be SPLASH_2.
     */
    open fun onPolicyAgreed() {
        Logger.log(
            "afterAgreePolicy=>AhzxSplashActivity"
        )
        // The cast throws ClassCastException if the application is not an AhzxApplication.
        val application = application as AhzxApplication
        application.initAfterAgreement {
            if (AuditGuard.isAppOnline()) {
                if (AuditGuard.isWarnUser()) {
                    Logger.log("afterAgreePolicy=>warnuser status：" + AuditGuard.isWarnUser())
                    (application).cleanWxAppId()
                }
            }
            if (AuditGuard.isAdOperationAllowed(SPLASH_1, "splash_ad")) showSplashAd()
            else onSplashFinished()
        }
    }

    /**
     * Calls the parent's load directly; calling this class's final loadSplashAd would re-run the
     * agreement check and onPolicyAgreed again.
     */
    fun showSplashAd() {
        super.loadSplashAd()
    }

    data class PreLoadAdConfig(val placementId: String, val adType: AdType, val adSwitcherArr: Array<String>)


}
