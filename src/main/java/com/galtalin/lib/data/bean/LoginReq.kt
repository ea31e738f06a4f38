package com.galtalin.lib.data.bean

/** Request body of the device bind (login) call. */
data class LoginReq(
    var deviceId: String? = null,
    var appKey: String? = null,
    var appSystem: String? = "ANDROID",
    var versionCode: String? = null,
    var channel: String? = null,
    var nickname: String? = null,
    var headimgurl: String? = null,
    var unionid: String? = null,
    var openid: String? = null,
    var loginType: String? = "WECHAT",
)
