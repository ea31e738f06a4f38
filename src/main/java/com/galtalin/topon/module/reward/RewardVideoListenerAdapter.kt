package com.galtalin.topon.module.reward

import com.anythink.core.api.ATAdInfo

/** Reward-video events for a page; override the ones needed. */
open class RewardVideoListenerAdapter {
    /**
     * Called after the global onAdReward has had the same reward.
     */
    open fun onReward(adInfo: ATAdInfo?) {}

    open fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {}
}
