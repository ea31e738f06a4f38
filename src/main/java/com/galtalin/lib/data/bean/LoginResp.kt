package com.galtalin.lib.data.bean

/** The logged-in user; memberType "NORMAL" is not a member, memberTime is in epoch milliseconds. */
data class LoginResp(
    var userId: Long? = null,
    var openid: String? = null,
    var nickname: String? = null,
    var faceUrl: String? = null,
    var memberType: String? = null,
    var memberTime: Long? = null,
    var expireTime: String? = null,
    var mStatus: Boolean = false,
    var isRegister: Boolean? = null,
)
