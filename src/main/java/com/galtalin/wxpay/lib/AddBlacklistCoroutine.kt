/*
 * Sends this device's id to the blacklist endpoint of mMainApi. On success it turns off ads and
 * comments in AuditGuard's ad info.
 */
package com.galtalin.wxpay.lib

import com.galtalin.base.util.DeviceUtil
import com.galtalin.lib.data.bean.AddBlacklistReq
import com.galtalin.lib.utils.AuditGuard
import com.google.gson.Gson
import log.Logger

suspend fun AhzxApplication.addBlacklistCoroutine() {
    // Any failure, including network errors, is only logged and leaves the AuditGuard flags
    // unchanged.
    runCatching {
        val req = AddBlacklistReq(DeviceUtil.getDeviceId(this))
        mMainApi.addBlacklist(req)
    }.onSuccess {
        Logger.i("add statistics blacklist result=>")
        Logger.i(Gson().toJson(it))
        // Safe calls mean nothing changes when AuditGuard.adInfo is null.
        AuditGuard.adInfo?.isShowAd = false
        AuditGuard.adInfo?.canComment = false
    }.onFailure {
        Logger.i("add statistics blacklist：${it.message}")
    }
}
