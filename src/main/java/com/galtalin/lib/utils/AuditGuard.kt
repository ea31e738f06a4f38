package com.galtalin.lib.utils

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

    private fun findOp(configs: List<AdConfigInfo>?, adType: TopOnGlobalCallBack.AdType, key: String) =
        configs?.firstOrNull { it.adType == adType }?.adOpList?.firstOrNull { it.opKey == key }
}
