package com.galtalin.topon.module.reward

import adsdk.AdSdkConfig
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.galtalin.topon.TopOnGlobalCallBack.AdType.REWARD

/**
 * Loads TopOn reward videos and plays them once loaded; events go to the global callback and to
 * the page's listener.
 */
class RewardAdManager(
    private val activity: FragmentActivity,
    private val owner: LifecycleOwner,
    private val listener: RewardVideoListenerAdapter?
) {
    /** 预加载模式：只加载缓存，不展示 */
    var isPreLoad = false

    // Placements whose video plays as soon as it is loaded
    private val pendingShows = mutableSetOf<String>()

    /**
     * A second call before the load ends adds no second entry to the set, so only one video plays.
     */
    fun loadAd(placementId: String, loadListener: ATRewardVideoAutoLoadListener?) {
        // A preload registers no show, so its load only fills the cache.
        if (!isPreLoad) pendingShows.add(placementId)
        val autoLoadListener = object : ATRewardVideoAutoLoadListener {
            override fun onRewardVideoAutoLoaded(id: String?) {
                AdSdkConfig.topOnGlobalCallBack?.onAdLoad(REWARD, null)
                loadListener?.onRewardVideoAutoLoaded(id)
                // remove is true only the first time. One request plays at most one video, and
                // none after reset.
                if (pendingShows.remove(placementId)) showReady(placementId)
            }

            override fun onRewardVideoAutoLoadFail(id: String?, adError: AdError?) {
                AdSdkConfig.topOnGlobalCallBack?.onAdError(REWARD, adError)
                loadListener?.onRewardVideoAutoLoadFail(id, adError)
            }
        }
        if (ATRewardVideoAutoAd.isAdReady(placementId)) {
            // An ad that is already ready goes through the loaded path at once, with the same
            // events as a fresh load.
            autoLoadListener.onRewardVideoAutoLoaded(placementId)
        } else {
            ATRewardVideoAutoAd.init(activity, arrayOf(placementId), autoLoadListener)
        }
    }

    /** Drops a waiting show, so a later load of the placement plays nothing. */
    fun reset(placementId: String) {
        pendingShows.remove(placementId)
    }

    private fun showReady(placementId: String) {
        // Nothing plays once the owner is destroyed, for example when the load ends after the page
        // has closed.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        ATRewardVideoAutoAd.show(activity, placementId, object : ATRewardVideoAutoEventListener {
            override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) {
                AdSdkConfig.topOnGlobalCallBack?.onAdVideoStart(REWARD, adInfo)
            }

            override fun onReward(adInfo: ATAdInfo?) {
                AdSdkConfig.topOnGlobalCallBack?.onAdReward(adInfo)
                listener?.onReward(adInfo)
            }

            override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo?) {
                // This always reports true, since only the end event reaches here.
                AdSdkConfig.topOnGlobalCallBack?.onAdVideoEnd(REWARD, adInfo, true)
            }

            override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
                AdSdkConfig.topOnGlobalCallBack?.onAdClose(REWARD, adInfo)
                listener?.onRewardedVideoAdClosed(adInfo)
            }
        })
    }
}
