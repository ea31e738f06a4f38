/*
 * Receives splash-ad skip callbacks from the AnyThink SDK and drives the host activity's custom
 * skip button. When the SDK reports that custom skip views are supported, the button is placed
 * into the activity's splashAdContainer. Each tick then relabels it with the whole seconds left,
 * and it is hidden once the countdown reaches zero.
 */
package com.galtalin.lib.module;

import android.view.View;
import android.view.ViewGroup;

import com.galtalin.topon.R;
import com.anythink.splashad.api.ATSplashSkipAdListener;

import log.Logger;

public final class SplashSkipListener implements ATSplashSkipAdListener {
    public final AhzxSplashActivity activity;

    public SplashSkipListener(AhzxSplashActivity ahzxSplashActivity) {
        this.activity = ahzxSplashActivity;
    }

    @Override // com.anythink.splashad.api.ATSplashSkipAdListener
    public final void isSupportCustomSkipView(boolean isSupport) {
        Logger.log("isSupportCustomSkipView, isSupport: " + isSupport);
        // With isSupport false the button is never attached, though onAdTick still relabels and
        // hides it.
        if (isSupport) {
            ((ViewGroup) this.activity.findViewById(R.id.splashAdContainer)).addView(this.activity.skipButton.getValue());
        }
    }

    @Override // com.anythink.splashad.api.ATSplashSkipAdListener
    public final void onAdTick(long duration, long remainder) {
        Logger.log("onAdTick, duration: " + duration + ", remainder: " + remainder);
        // Integer division truncates, so 2999 ms shows as 2; once the remainder reaches 0 the
        // button is hidden.
        if (remainder > 0) {
            this.activity.skipButton.getValue().setText("跳过 " + ((int) (remainder / 1000)));
            return;
        }
        this.activity.skipButton.getValue().setVisibility(View.GONE);
    }
}
