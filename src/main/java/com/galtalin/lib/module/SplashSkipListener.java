package com.galtalin.lib.module;

import android.view.View;
import android.view.ViewGroup;

import com.galtalin.topon.R;
import com.anythink.splashad.api.ATSplashSkipAdListener;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import log.Logger;

/**
 * Shows a custom skip button over the splash ad and keeps its countdown label in step with the
 * ad's tick callbacks.
 */
public final class SplashSkipListener implements ATSplashSkipAdListener {
    public final AhzxSplashActivity activity;

    public SplashSkipListener(AhzxSplashActivity ahzxSplashActivity) {
        this.activity = ahzxSplashActivity;
    }

    @Override // com.anythink.splashad.api.ATSplashSkipAdListener
    public final void isSupportCustomSkipView(boolean z) {
        Logger.log("isSupportCustomSkipView, isSupport: " + z);
        // The button is only added when the ad reports custom skip view support; otherwise it
        // never enters the container.
        if (z) {
            int i = R.id.splashAdContainer;
            AhzxSplashActivity ahzxSplashActivity = this.activity;
            ((ViewGroup) ahzxSplashActivity.findViewById(i)).addView((QMUIRoundButton) ahzxSplashActivity.skipButton.getValue());
        }
    }

    @Override // com.anythink.splashad.api.ATSplashSkipAdListener
    public final void onAdTick(long j, long j2) {
        // The second argument is the remaining time in milliseconds, used for both the log and the
        // countdown.
        Logger.log("onAdTick, duration: " + j + ", remainder: " + j2);
        AhzxSplashActivity ahzxSplashActivity = this.activity;
        // Integer division truncates, so 2999 ms shows as 2; once the remainder reaches 0 the
        // button is hidden.
        if (j2 > 0) {
            ((QMUIRoundButton) ahzxSplashActivity.skipButton.getValue()).setText("跳过 " + ((int) (j2 / 1000)));
            return;
        }
        ((QMUIRoundButton) ahzxSplashActivity.skipButton.getValue()).setVisibility(View.GONE);
    }
}
