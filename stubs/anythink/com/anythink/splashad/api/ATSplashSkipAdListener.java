// Stand-in for the AnyThink/TopOn ad SDK's splash skip-view listener
// (com.anythink.splashad.api.ATSplashSkipAdListener).
package com.anythink.splashad.api;

public interface ATSplashSkipAdListener {
    void onAdTick(long duration, long remainder);

    void isSupportCustomSkipView(boolean isSupport);
}
