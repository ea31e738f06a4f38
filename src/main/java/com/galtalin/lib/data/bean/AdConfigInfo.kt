package com.galtalin.lib.data.bean

import com.galtalin.topon.TopOnGlobalCallBack

/** The ad options of one ad type: its placement id and its switches. */
data class AdConfigInfo(
    var adType: TopOnGlobalCallBack.AdType,
    var adLocationCode: Any? = null,
    var adOpList: List<Op> = emptyList(),
) {
    data class Op(
        var opKey: String? = null,
        var onlineStatus: Boolean = false,
        var numValue: Double? = null,
        var content: String? = null,
    )
}
