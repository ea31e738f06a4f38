// Stand-in for the AnyThink/TopOn ad SDK's custom splash skip view
// (com.anythink.splashad.api.ATSplashSkipInfo): the app's own skip button and its listener.
package com.anythink.splashad.api;

import android.view.View;

public class ATSplashSkipInfo {
    final View skipView;
    final ATSplashSkipAdListener listener;

    public ATSplashSkipInfo(View skipView, ATSplashSkipAdListener listener) {
        this.skipView = skipView;
        this.listener = listener;
    }
}
