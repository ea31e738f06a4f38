/*
 * Bridges interstitial show and close events to actions held on an InterstitialAdController.
 * Showing runs its onLoadFail action, and closing runs the pending success action.
 */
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

    @Override
    public final void onInterstitialAdClose(@Nullable ATAdInfo adInfo) {
        Function0<Unit> pendingSuccessAction = this.owner.pendingSuccessAction;
        if (pendingSuccessAction != null) {
            pendingSuccessAction.invoke();
        }
        // Cleared after running, so each stored action fires at most once even if close is
        // reported again.
        this.owner.pendingSuccessAction = null;
    }

    @Override
    public final void onInterstitialAdShow(@Nullable ATAdInfo adInfo) {
        // Read on every show and not cleared afterwards, so it runs again on each show.
        Function0<Unit> onLoadFail = this.owner.onLoadFail;
        if (onLoadFail != null) {
            onLoadFail.invoke();
        }
    }
}
