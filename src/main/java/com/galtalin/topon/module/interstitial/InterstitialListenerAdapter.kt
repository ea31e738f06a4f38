package com.galtalin.topon.module.interstitial

import com.anythink.core.api.ATAdInfo

/** Interstitial show events for a page; override the ones needed. */
open class InterstitialListenerAdapter {
    /**
     * Called after the global callback has had the same event.
     */
    open fun onInterstitialAdShow(adInfo: ATAdInfo?) {}

    open fun onInterstitialAdClose(adInfo: ATAdInfo?) {}
}
