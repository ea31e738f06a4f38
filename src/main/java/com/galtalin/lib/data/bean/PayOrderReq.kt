package com.galtalin.lib.data.bean

/** Request body of the pay-order calls. */
data class PayOrderReq(
    var deviceId: String? = null,
    var appKey: String? = null,
    var appSystem: String? = "ANDROID",
    var channel: String? = null,
    var versionCode: Int? = null,
    var goodsId: Long? = null,
    var wxAppId: String? = null,
    var aliAppId: String? = null,
)
