package com.galtalin.topon

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * Every ad event of the TopOn layer, whatever page asked for the ad; set once in
 * AdSdkConfig.topOnGlobalCallBack.
 */
interface TopOnGlobalCallBack {

    /** Ad types as the ad options name them; SWITCH holds the extra (non-ad) switches. */
    enum class AdType { SPLASH_1, SPLASH_2, INTERSTITIAL, BANNER, REWARD, NATIVE, SWITCH }

    /**
     * adError may be null, as info may be null in the other events.
     */
    fun onAdError(adType: AdType, adError: AdError?)

    fun onAdVideoStart(adType: AdType, info: ATAdInfo?)

    fun onAdShow(adType: AdType, info: ATAdInfo?)

    fun onAdLoad(adType: AdType, info: ATAdInfo?)

    fun onAdClose(adType: AdType, info: ATAdInfo?)

    fun onAdClick(adType: AdType, info: ATAdInfo?)

    /**
     * isPlayOver tells whether the video played to its end.
     */
    fun onAdVideoEnd(adType: AdType, info: ATAdInfo?, isPlayOver: Boolean)

    /**
     * There is no adType here, because only reward videos give a reward.
     */
    fun onAdReward(info: ATAdInfo?)
}
