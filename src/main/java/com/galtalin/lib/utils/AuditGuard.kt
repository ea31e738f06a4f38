package com.galtalin.lib.utils

import android.os.Build
import com.galtalin.lib.data.bean.AdConfigInfo
import com.galtalin.lib.data.bean.AdOptionInfo
import com.galtalin.topon.TopOnGlobalCallBack

/**
 * Reads the ad options fetched from /app/ad/v2/getInfos (set by the application). Without them,
 * or with ads turned off for the device, no ad operation is allowed.
 */
object AuditGuard {
    var adInfo: AdOptionInfo? = null

    fun isAdOperationAllowed(adType: TopOnGlobalCallBack.AdType, key: String): Boolean {
        val info = adInfo ?: return false
        return info.isShowAd && findOp(info.adConfig, adType, key)?.onlineStatus == true
    }

    fun getAdNumValue(adType: TopOnGlobalCallBack.AdType, key: String): Int? =
        findOp(adInfo?.adConfig, adType, key)?.numValue

    fun getExtraNumValue(adType: TopOnGlobalCallBack.AdType, key: String): Number? =
        findOp(adInfo?.extraConfig, adType, key)?.numValue

    fun getExtraContent(adType: TopOnGlobalCallBack.AdType, key: String): String? =
        findOp(adInfo?.extraConfig, adType, key)?.content

    /** The app is live in its store (not under review). */
    fun isAppOnline(): Boolean = adInfo?.appStatus == "ONLINE"

    /** The backend has answered and the app is under its store's review (not online). */
    fun isAuditing(): Boolean = adInfo != null && !isAppOnline()

    /** The backend has flagged this device: it may no longer comment (the blacklist does that). */
    fun isWarnUser(): Boolean = adInfo?.canComment == false

    /** Whether this runs on an emulator, as store reviewers' devices do; sent as BaseReq.isSimulator. */
    fun isAuditMode(): Boolean = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
        || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")

    private fun findOp(configs: List<AdConfigInfo>?, adType: TopOnGlobalCallBack.AdType, key: String) =
        configs?.firstOrNull { it.adType == adType }?.adOpList?.firstOrNull { it.opKey == key }
}
