// Stand-in for the AnyThink/TopOn ad SDK's shown-ad record (com.anythink.core.api.ATAdInfo): the
// placement an ad was filled for and the fixed eCPM this stand-in fills at.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public double getEcpm() {
        return 10.0;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getEcpmPrecision() {
        return "exact";
    }

    public int getEcpmLevel() {
        return 1;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + ", ecpm=" + getEcpm() + "}";
    }
}
