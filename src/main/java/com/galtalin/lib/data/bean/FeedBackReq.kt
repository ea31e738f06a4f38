package com.galtalin.lib.data.bean

/** Request body of the feedback call. */
data class FeedBackReq(
    var versionCode: Int? = null,
    var channelId: String? = null,
    var appId: String? = null,
    var appType: String? = null,
    var mobileId: String? = null,
    var userContact: String? = null,
    var content: String? = null,
    var questionType: String? = null,
)
