package com.galtalin.lib.data.bean

/** A WeChat pay order, as handed to the WeChat pay call. */
data class WePayOrderResp(
    var appid: String? = null,
    var partnerId: String? = null,
    var prepayId: String? = null,
    var nonceStr: String? = null,
    var timestamp: String? = null,
    var packageVal: String? = null,
    var sign: String? = null,
)
