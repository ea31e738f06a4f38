// Stand-in for the AnyThink/TopOn ad SDK's interstitial show listener
// (com.anythink.interstitial.api): told when the ad is shown and when it is closed.
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdInfo;

public interface ATInterstitialAutoEventListener {
    void onInterstitialAdShow(ATAdInfo adInfo);

    void onInterstitialAdClose(ATAdInfo adInfo);
}
