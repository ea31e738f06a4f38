package com.galtalin.lib.data.bean

/** WeChat's sns/oauth2/access_token answer; on failure only errcode and errmsg are set. */
data class WxTokenBean(
    val access_token: String?,
    val errcode: Int?,
    val errmsg: String?,
    val expires_in: Int?,
    val refresh_token: String?,
    val openid: String?,
    val scope: String?,
    val unionid: String?,
)
