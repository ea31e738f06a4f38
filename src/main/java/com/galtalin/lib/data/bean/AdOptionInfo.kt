package com.galtalin.lib.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable through the parcelize plugin, so every property must be a parcelable type; adConfig
 * is required while extraConfig may be null.
 */
@Parcelize
data class AdOptionInfo(
    var appStatus: String,
    var isShowAd: Boolean,
    var canComment: Boolean,
    var extraConfig: List<AdConfigInfo>? = null,
    var adConfig: List<AdConfigInfo>
) : Parcelable
