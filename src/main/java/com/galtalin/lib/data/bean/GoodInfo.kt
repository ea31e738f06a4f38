package com.galtalin.lib.data.bean

/** One goods item (VIP period) on sale. */
data class GoodInfo(
    var id: Long = 0,
    var groupId: String? = null,
    var name: String? = null,
    var realPrice: Double = 0.0,
    var originalPrice: Double? = null,
    var isDefault: Boolean? = null,
    var isSelected: Boolean? = null,
)
