package com.galtalin.lib.topon;

import com.galtalin.topon.module.reward.RewardVideoListenerAdapter;
import com.anythink.core.api.ATAdInfo;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class RewardedVideoListener extends RewardVideoListenerAdapter {
    public final RewardAdController state;

    public RewardedVideoListener(RewardAdController rewardAdController) {
        this.state = rewardAdController;
    }

    /**
     * The flag set here is what onRewardedVideoAdClosed later reports.
     */
    @Override
    public final void onReward(@Nullable ATAdInfo aTAdInfo) {
        this.state.rewarded = true;
    }

    /**
     * Reports whether a reward was granted before closing. The callback is cleared afterwards, so
     * it fires at most once per show.
     */
    @Override
    public final void onRewardedVideoAdClosed(@Nullable ATAdInfo aTAdInfo) {
        RewardAdController rewardAdController = this.state;
        Function1 function1 = rewardAdController.resultCallback;
        if (function1 != null) {
            function1.invoke(Boolean.valueOf(rewardAdController.rewarded));
        }
        rewardAdController.resultCallback = null;
    }
}
