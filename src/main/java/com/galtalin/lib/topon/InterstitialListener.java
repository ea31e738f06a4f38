package com.galtalin.lib.topon;

import com.galtalin.topon.module.interstitial.InterstitialListenerAdapter;
import com.anythink.core.api.ATAdInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class InterstitialListener extends InterstitialListenerAdapter {
    public final InterstitialAdController owner;

    public InterstitialListener(InterstitialAdController interstitialAdController) {
        this.owner = interstitialAdController;
    }

    /**
     * Runs the pending action once, then clears it, so a second close event does nothing.
     */
    @Override
    public final void onInterstitialAdClose(@Nullable ATAdInfo aTAdInfo) {
        InterstitialAdController interstitialAdController = this.owner;
        Function0<Unit> function0 = interstitialAdController.pendingSuccessAction;
        if (function0 != null) {
            function0.invoke();
        }
        interstitialAdController.pendingSuccessAction = null;
    }

    /**
     * On show, it invokes the owner's onLoadFail callback if one is set.
     */
    @Override
    public final void onInterstitialAdShow(@Nullable ATAdInfo aTAdInfo) {
        Function0<Unit> function0 = this.owner.onLoadFail;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
