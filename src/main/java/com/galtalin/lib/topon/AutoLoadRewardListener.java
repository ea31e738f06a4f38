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
    public final boolean preferReward = true;
    public final RewardAdController state;

    public AutoLoadRewardListener(RewardAdController rewardAdController, Function0<Unit> closeLoadingAction) {
        this.state = rewardAdController;
        this.fallback = closeLoadingAction;
    }

    /**
     * preferReward is always true, so the first branch always runs. On failure, onFail runs and
     * resultCallback receives true.
     */
    @Override // com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
    public final void onRewardVideoAutoLoadFail(@Nullable String str, @Nullable AdError adError) {
        boolean z = this.preferReward;
        Function0<Unit> function0 = this.fallback;
        RewardAdController rewardAdController = this.state;
        if (z) {
            Function0<Unit> function02 = rewardAdController.onFail;
            if (function02 != null) {
                function02.invoke();
            }
            Function1 function1 = rewardAdController.resultCallback;
            if (function1 != null) {
                function1.invoke(Boolean.TRUE);
            }
        } else if (function0 == null) {
            return;
        } else {
            Function0<Unit> function03 = rewardAdController.onFail;
            if (function03 != null) {
                function03.invoke();
            }
            function0.invoke();
        }
        // Clearing the callback before the reset keeps a later close event from reporting again.
        rewardAdController.resultCallback = null;
        rewardAdController.getAdManager().reset(rewardAdController.getMAdPlacementId());
    }

    /**
     * On a successful auto load, the onFail callback is invoked if one is set.
     */
    @Override // com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
    public final void onRewardVideoAutoLoaded(@Nullable String str) {
        Function0<Unit> function0 = this.state.onFail;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
