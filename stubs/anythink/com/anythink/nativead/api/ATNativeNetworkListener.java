// Stand-in for the AnyThink/TopOn ad SDK's native-ad load listener (com.anythink.nativead.api).
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
