/*
 * Common request fields: appSystem defaults to "ANDROID", isSimulator to false, and every other
 * field to null.
 */
package com.galtalin.lib.data.bean

data class BaseReq(
    var deviceId: String? = null,       //	设备主键（唯一性）
    var appKey: String? = null,         //	APP主键
    var appSystem: String? = "ANDROID",     //	【IOS，ANDROID】
    var channel: String? = null,        //	渠道ID
    var versionCode: Int? = null,
    var isSimulator: Boolean = false,      //是否为模拟器

    )
