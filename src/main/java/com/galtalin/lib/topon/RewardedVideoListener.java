/*
 * Tracks whether a rewarded video granted its reward and reports that flag to the controller's
 * result callback when the video closes.
 */
package com.galtalin.lib.topon;

import com.galtalin.topon.module.reward.RewardVideoListenerAdapter;
import com.anythink.core.api.ATAdInfo;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class RewardedVideoListener extends RewardVideoListenerAdapter {
    public final RewardAdController controller;

    public RewardedVideoListener(RewardAdController rewardAdController) {
        this.controller = rewardAdController;
    }

    @Override
    public final void onReward(@Nullable ATAdInfo adInfo) {
        // This listener only ever sets the flag to true; the close handler then reads it.
        this.controller.rewarded = true;
    }

    @Override
    public final void onRewardedVideoAdClosed(@Nullable ATAdInfo adInfo) {
        Function1 resultCallback = this.controller.resultCallback;
        if (resultCallback != null) {
            resultCallback.invoke(Boolean.valueOf(this.controller.rewarded));
        }
        // Cleared so that a second close event does not report again.
        this.controller.resultCallback = null;
    }
}
