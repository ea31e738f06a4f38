/*
 * Reacts to AnyThink auto-load events for a rewarded video on behalf of a RewardAdController. Both
 * a successful load and a failure invoke the controller's onFail action. A failure also settles
 * the pending result and resets the placement in the ad manager, so a later request starts over.
 */
package com.galtalin.lib.topon;

import com.galtalin.topon.module.reward.RewardAdManager;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class AutoLoadRewardListener implements ATRewardVideoAutoLoadListener {
    public final Function0<Unit> fallback;
    /**
     * Fixed at true, so a load failure takes the first branch and never runs fallback.
     */
    public final boolean preferReward = true;
    public final RewardAdController controller;

    public AutoLoadRewardListener(RewardAdController rewardAdController, Function0<Unit> closeLoadingAction) {
        this.controller = rewardAdController;
        this.fallback = closeLoadingAction;
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
    public final void onRewardVideoAutoLoadFail(@Nullable String placementId, @Nullable AdError adError) {
        RewardAdController rewardAdController = this.controller;
        if (this.preferReward) {
            Function0<Unit> onFail = rewardAdController.onFail;
            if (onFail != null) {
                onFail.invoke();
            }
            Function1 resultCallback = rewardAdController.resultCallback;
            if (resultCallback != null) {
                // On failure the waiting caller receives TRUE, not FALSE.
                resultCallback.invoke(Boolean.TRUE);
            }
        } else if (this.fallback == null) {
            return;
        } else {
            Function0<Unit> onFail = rewardAdController.onFail;
            if (onFail != null) {
                onFail.invoke();
            }
            this.fallback.invoke();
        }
        // Cleared before the reset so that a later event cannot invoke the same callback again.
        rewardAdController.resultCallback = null;
        rewardAdController.getAdManager().reset(rewardAdController.getMAdPlacementId());
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
    public final void onRewardVideoAutoLoaded(@Nullable String placementId) {
        Function0<Unit> onFail = this.controller.onFail;
        if (onFail != null) {
            onFail.invoke();
        }
    }
}
