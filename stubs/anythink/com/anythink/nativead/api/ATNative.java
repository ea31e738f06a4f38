// Stand-in for the AnyThink/TopOn ad SDK's native-ad loader (com.anythink.nativead.api.ATNative):
// every request is filled at once, with a plain placeholder ad.
package com.anythink.nativead.api;

import android.content.Context;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        nativeAd = new NativeAd(context, placementId);
        if (listener != null) {
            // Called before makeAdRequest returns; the SDK answers later.
            listener.onNativeAdLoaded();
        }
    }

    /** The filled ad, handed out once; null before a request or after it was taken. */
    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}
