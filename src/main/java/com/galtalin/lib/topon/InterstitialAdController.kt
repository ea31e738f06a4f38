/*
 * Runs a caller's action around a TopOn interstitial. showAd stores the action, and the load
 * listener it passes to the manager runs or drops that action when loading fails.
 */
package com.galtalin.lib.topon

import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.module.interstitial.InterstitialAdManager
import com.anythink.core.api.AdError

class InterstitialAdController(
    val mActivity: FragmentActivity,
    val mAdPlacementId: String,
    val adKey: String?,
    val onShowStart: (() -> Unit)? = null,
    @JvmField val onLoadFail: (() -> Unit)? = null
) {

    /**
     * Replaced by each showAd call.
     */
    @JvmField var pendingSuccessAction: (() -> Unit)? = null
    /**
     * Built on the first showAd, with the activity passed as both manager arguments.
     */
    val adManager: InterstitialAdManager by lazy {
        InterstitialAdManager(mActivity, mActivity, InterstitialListener(this))
    }

    fun showAd(
        successAction: () -> Unit,
        requireRewarded: Boolean = true,
        onAbort: (() -> Unit)? = null
    ) {
        pendingSuccessAction = successAction
        // A null adKey skips the check, so the ad always shows.
        if (adKey != null && !AuditGuard.isAdOperationAllowed(TopOnGlobalCallBack.AdType.INTERSTITIAL, adKey)) {
            // When the ad is switched off, the action runs at once, without onShowStart.
            pendingSuccessAction?.invoke()
            pendingSuccessAction = null
            return
        }
        onShowStart?.invoke()
        adManager.show(mAdPlacementId, null, InterstitialLoadListener(requireRewarded, onAbort))
    }

    private inner class InterstitialLoadListener(
        private val requireRewarded: Boolean,
        private val onAbort: (() -> Unit)?
    ) : com.anythink.interstitial.api.ATInterstitialAutoLoadListener {
        override fun onInterstitialAutoLoaded(placementId: String?) {
        }

        override fun onInterstitialAutoLoadFail(placementId: String?, adError: AdError?) {
            // By default this is true: a failed load still runs the action, as if the ad were
            // watched.
            if (requireRewarded) {
                onLoadFail?.invoke()
                pendingSuccessAction?.invoke()
            } else {
                // Without an abort action nothing is reset or preloaded
                onAbort?.let {
                    onLoadFail?.invoke()
                    it.invoke()
                } ?: return
            }
            // Cleared before preloading so a later failure can't rerun the action.
            pendingSuccessAction = null
            // Reloads the placement for the next showAd.
            adManager.preload(mAdPlacementId)
        }
    }
}
