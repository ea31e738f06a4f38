/*
 * Tracks activity creation to decide, when MainActivity resumes after SplashActivity was created,
 * whether to post a home interstitial task. onActivityCreated sets the flags and onActivityResumed
 * consumes them, so each splash launch yields at most one check. Both the ad key and the
 * AuditGuard permission depend on whether MainActivity was also created in that cycle.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.drivingtest.app.module.main.MainActivity
import com.sollalia.drivingtest.app.module.splash.SplashActivity
import log.Logger

/**
 * 启动从后台退回app时
 * 根据当前的页面是是否是第一次到首页来决定是否播放首页插屏
 * 播放策略要跟着后台设置的播放策略走
 */
class HomeInterstitialCallbacks : Application.ActivityLifecycleCallbacks {
    //是否看到启动页
    var splashSeen = false

    //是否看到主页
    var mainSeen = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is SplashActivity) {
            splashSeen = true
        }
        if (activity is MainActivity) {
            mainSeen = true
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (splashSeen && activity is MainActivity) {
            // On a cold start both activities are created, so the key is inters_ad_home. Returning
            // through the splash to an existing MainActivity leaves mainSeen false, so the key is
            // inters_ad_bg_home.
            val adKey = if (mainSeen) "inters_ad_home" else "inters_ad_bg_home"
            val isAllow: Boolean = if (mainSeen) {
                AuditGuard.isAdOperationAllowed(TopOnGlobalCallBack.AdType.INTERSTITIAL, "inters_ad_home")
            } else {
                AuditGuard.isAdOperationAllowed(TopOnGlobalCallBack.AdType.INTERSTITIAL, "inters_ad_bg_home")
            }
            if (isAllow) {
                Logger.info("###后台启动首页插屏广告###")
                activity.findViewById<View?>(android.R.id.content)?.post(HomeInterstitialTask(activity, adKey))
            }

            // Both flags are reset, so later resumes of MainActivity do nothing until
            // SplashActivity is created again.
            splashSeen = false
            mainSeen = false

        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
