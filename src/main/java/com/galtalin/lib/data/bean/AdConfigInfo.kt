package com.galtalin.lib.data.bean

import com.galtalin.topon.TopOnGlobalCallBack

/**
 * One ad type's entry of the ad options: its placement id (adLocationCode) and its switches.
 */
data class AdConfigInfo(
    var adType: TopOnGlobalCallBack.AdType,
    var adLocationCode: String,
    var adOpList: List<AdOp>
) {
    /** A switch: on while onlineStatus is true, with a number and a text setting. */
    data class AdOp(
        var opKey: String,
        var onlineStatus: Boolean,
        var numValue: Int? = null,
        var content: String? = null
    )
}
