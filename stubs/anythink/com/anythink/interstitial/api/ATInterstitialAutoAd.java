// Stand-in for the AnyThink/TopOn ad SDK's interstitial service (com.anythink.interstitial.api):
// every placement asked for is filled at once, and a show reports the ad shown, then closed, on the
// main thread after the caller's own work (as the SDK's ad page does). A shown placement is filled
// again at once.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;

import java.util.HashSet;
import java.util.Set;

public final class ATInterstitialAutoAd {
    private static final Set<String> ready = new HashSet<>();

    private ATInterstitialAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        for (String placementId : placementIds) {
            ready.add(placementId);
            if (listener != null) {
                listener.onInterstitialAutoLoaded(placementId);
            }
        }
    }

    public static boolean isAdReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId, String scenario, ATInterstitialAutoEventListener listener) {
        ATAdInfo adInfo = new ATAdInfo(placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            // Closed right after shown, with no user action, unlike the SDK's ad page.
            listener.onInterstitialAdShow(adInfo);
            listener.onInterstitialAdClose(adInfo);
        });
    }
}
