package splashad

import adsdk.AdSdkConfig
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.anythink.splashad.api.ATSplashSkipInfo
import com.galtalin.topon.TopOnGlobalCallBack

/**
 * Loads a TopOn splash ad and shows it in adContainer as soon as it is loaded; events go to the
 * global callback and to the splash page's callback.
 */
class SplashAdHelper(
    private val activity: FragmentActivity,
    private val owner: LifecycleOwner,
    placementId: String,
    private val adType: TopOnGlobalCallBack.AdType,
    timeout: Int,
    private val callback: SplashAdCallback,
    private val skipInfo: ATSplashSkipInfo?,
) {
    /** 广告容器 */
    var adContainer: ViewGroup? = null

    private val splashAd = ATSplashAd(activity, placementId, object : ATSplashAdListener {
        override fun onAdLoaded(isTimeout: Boolean) {
            // The global callback hears each event before the page's callback.
            AdSdkConfig.topOnGlobalCallBack?.onAdLoad(adType, null)
            callback.onAdLoaded(isTimeout)
            // A load reported as timed out is not shown. The page has heard onAdLoaded(true) and
            // is expected to move on.
            if (!isTimeout) show()
        }

        // Timeouts are not forwarded to the global callback.
        override fun onAdLoadTimeout() {
            callback.onAdLoadTimeout()
        }

        override fun onNoAdError(adError: AdError?) {
            AdSdkConfig.topOnGlobalCallBack?.onAdError(adType, adError)
            callback.onNoAdError(adError)
        }

        override fun onAdShow(adInfo: ATAdInfo?) {
            AdSdkConfig.topOnGlobalCallBack?.onAdShow(adType, adInfo)
            callback.onAdShow(adInfo)
        }

        override fun onAdClick(adInfo: ATAdInfo?) {
            AdSdkConfig.topOnGlobalCallBack?.onAdClick(adType, adInfo)
            callback.onAdClick(adInfo)
        }

        override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
            AdSdkConfig.topOnGlobalCallBack?.onAdClose(adType, adInfo)
            callback.onAdDismiss(adInfo, extraInfo)
        }
    }, timeout)

    fun loadAd() {
        splashAd.loadAd()
    }

    // Without a container, or once the page is gone, the ad is not shown and the page goes on.
    private fun show() {
        val container = adContainer
        // A load that finishes after the page closed must not put the ad into a destroyed
        // activity.
        if (container == null || owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            // A null error tells the page to go on, as when no ad was filled.
            callback.onNoAdError(null)
            return
        }
        splashAd.show(activity, container, skipInfo)
    }
}
