package com.galtalin.lib.data.bean

/**
 * adConfig is required while extraConfig may be null.
 */
data class AdOptionInfo(
    var appStatus: String,
    var isShowAd: Boolean,
    var canComment: Boolean,
    var extraConfig: List<AdConfigInfo>? = null,
    var adConfig: List<AdConfigInfo>
)
