package placement

/**
 * The TopOn placement ids, one per ad type; the application replaces them with the ad options'
 * adLocationCode once those are fetched.
 */
object AdPlacement {
    /**
     * Empty until replaced, so an ad requested earlier gets an empty placement id.
     */
    var splashId1 = ""
    var splashId2 = ""
    var interstitialId = ""
    var bannerId = ""
    var rewardId = ""
    var nativeId = ""
}
