package com.galtalin.topon.module.interstitial

import adsdk.AdSdkConfig
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.galtalin.topon.TopOnGlobalCallBack.AdType.INTERSTITIAL

/**
 * Loads and shows TopOn interstitials over an activity; events go to the global callback and to
 * the page's listener.
 */
class InterstitialAdManager(
    private val activity: FragmentActivity,
    private val owner: LifecycleOwner,
    private val listener: InterstitialListenerAdapter?
) {
    /** 预加载模式：只加载缓存，不展示 */
    var isPreLoad = false

    /**
     * Same as loadAndShowAd, except that the load listener here is not null.
     */
    fun show(placementId: String, scenario: String?, loadListener: ATInterstitialAutoLoadListener) =
        loadAndShowAd(placementId, scenario, loadListener)

    /** Shows the placement's ad, loading it first when none is ready; a preload only loads. */
    fun loadAndShowAd(placementId: String, scenario: String?, loadListener: ATInterstitialAutoLoadListener?) {
        val autoLoadListener = object : ATInterstitialAutoLoadListener {
            override fun onInterstitialAutoLoaded(id: String?) {
                // Load events carry no ad info, so the global callback gets null.
                AdSdkConfig.topOnGlobalCallBack?.onAdLoad(INTERSTITIAL, null)
                loadListener?.onInterstitialAutoLoaded(id)
                // A preload stops here, with the ad left in the cache; otherwise the ad shows
                // straight away.
                if (!isPreLoad) showReady(placementId, scenario)
            }

            override fun onInterstitialAutoLoadFail(id: String?, adError: AdError?) {
                AdSdkConfig.topOnGlobalCallBack?.onAdError(INTERSTITIAL, adError)
                loadListener?.onInterstitialAutoLoadFail(id, adError)
            }
        }
        // An ad that is already ready goes through the same loaded path. The global onAdLoad and
        // the caller's listener still fire, with the placement id.
        if (ATInterstitialAutoAd.isAdReady(placementId)) {
            autoLoadListener.onInterstitialAutoLoaded(placementId)
        } else {
            ATInterstitialAutoAd.init(activity, arrayOf(placementId), autoLoadListener)
        }
    }

    fun preload(placementId: String) {
        // This loads with no listener, so a preload sends no global load or error events.
        ATInterstitialAutoAd.init(activity, arrayOf(placementId), null)
    }

    private fun showReady(placementId: String, scenario: String?) {
        // Nothing shows once the owner is destroyed, for example when a load ends after the page
        // has closed.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        ATInterstitialAutoAd.show(activity, placementId, scenario, object : ATInterstitialAutoEventListener {
            override fun onInterstitialAdShow(adInfo: ATAdInfo?) {
                AdSdkConfig.topOnGlobalCallBack?.onAdShow(INTERSTITIAL, adInfo)
                listener?.onInterstitialAdShow(adInfo)
            }

            override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
                AdSdkConfig.topOnGlobalCallBack?.onAdClose(INTERSTITIAL, adInfo)
                listener?.onInterstitialAdClose(adInfo)
            }
        })
    }
}
