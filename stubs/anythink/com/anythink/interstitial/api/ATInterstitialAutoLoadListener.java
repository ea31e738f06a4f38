// Stand-in for the AnyThink/TopOn ad SDK's interstitial load listener
// (com.anythink.interstitial.api.ATInterstitialAutoLoadListener).
package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

public interface ATInterstitialAutoLoadListener {
    void onInterstitialAutoLoaded(String placementId);

    void onInterstitialAutoLoadFail(String placementId, AdError adError);
}
