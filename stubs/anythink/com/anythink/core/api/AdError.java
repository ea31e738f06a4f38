// Stand-in for the AnyThink/TopOn ad SDK's error record (com.anythink.core.api.AdError). This
// stand-in fills every request, so it reports none; the type is what the listeners name.
package com.anythink.core.api;

public class AdError {
    private final String desc;

    public AdError(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
