package adsdk

import com.galtalin.topon.TopOnGlobalCallBack

/** Settings of the ad layer, filled by the application after the agreement. */
object AdSdkConfig {
    /**
     * Both stay null until the application sets them, so readers must allow for null.
     */
    var subChannel: String? = null
    var topOnGlobalCallBack: TopOnGlobalCallBack? = null
}
