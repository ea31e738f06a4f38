package com.galtalin.lib.data.bean

/** The fields of a WeChat pay request (PayReq). */
data class WxPayBean(
    val appId: String?,
    val partnerId: String?,
    val prepayId: String?,
    val nonceStr: String?,
    val timeStamp: String?,
    val packageValue: String?,
    val sign: String?,
)
