// Stand-in for the AnyThink/TopOn ad SDK's entry point (com.anythink.core.api.ATSDK): this ad
// service needs no set-up, so the calls the app makes at start are accepted and do nothing.
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
    }

    public static void setChannel(String channel) {
    }

    public static void setSubChannel(String subChannel) {
    }
}
