// Stand-in for the AnyThink/TopOn ad SDK's splash ad (com.anythink.splashad.api): a load is
// filled at once, well inside the timeout; a show takes the app's custom skip view, reports the
// ad shown, then dismissed.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;

    /**
     * fetchAdTimeout is ignored, so a load never times out.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoaded(false);
    }

    public void show(Activity activity, ViewGroup container, ATSplashSkipInfo skipInfo) {
        if (skipInfo != null) {
            skipInfo.listener.isSupportCustomSkipView(true);
        }
        ATAdInfo adInfo = new ATAdInfo(placementId);
        listener.onAdShow(adInfo);
        listener.onAdDismiss(adInfo, null);
    }
}
