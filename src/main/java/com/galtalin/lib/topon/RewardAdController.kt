package com.galtalin.lib.topon

import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.module.reward.RewardAdManager

internal class RewardAdController(
    val mActivity: FragmentActivity,
    val mAdPlacementId: String,
    val onStart: (() -> Unit)?,
    @JvmField val onFail: (() -> Unit)?
) {
    /**
     * Starts false and must be reset before each new show so an earlier reward is not reused.
     */
    @JvmField var rewarded = false
    val adManager: RewardAdManager by lazy {
        RewardAdManager(mActivity, mActivity, RewardedVideoListener(this))
    }
    /**
     * Key passed to the audit check for this placement.
     */
    val adKey: String? = "reward_ad_unlock_resource"
    @JvmField var resultCallback: ((Boolean) -> Unit)? = null

    /**
     * Plays the placement's reward video; onResult hears on close whether the reward was granted.
     * A switched-off ad counts as watched, as a failed load does (AutoLoadRewardListener).
     */
    fun showAd(onResult: (Boolean) -> Unit) {
        if (adKey != null && !AuditGuard.isAdOperationAllowed(TopOnGlobalCallBack.AdType.REWARD, adKey)) {
            onResult(true)
            return
        }
        rewarded = false
        resultCallback = onResult
        onStart?.invoke()
        adManager.loadAd(mAdPlacementId, AutoLoadRewardListener(this, onFail))
    }
}
