package com.galtalin.topon

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.galtalin.lib.data.bean.AdOptionInfo
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.galtalin.topon.TopOnGlobalCallBack.AdType

/** Test helper: writes down the ad layer's global events as "event TYPE placement". */
class RecordingCallBack : TopOnGlobalCallBack {
    val events = mutableListOf<String>()
    private fun add(name: String, adType: AdType?, info: ATAdInfo?) {
        // Null parts are dropped, giving "error INTERSTITIAL" or "reward b_reward" with no stray
        // spaces.
        events += listOfNotNull(name, adType?.name, info?.placementId).joinToString(" ")
    }
    /**
     * Errors carry no ad info, so only the type is written down.
     */
    override fun onAdError(adType: AdType, adError: AdError?) = add("error", adType, null)
    override fun onAdVideoStart(adType: AdType, info: ATAdInfo?) = add("videoStart", adType, info)
    override fun onAdShow(adType: AdType, info: ATAdInfo?) = add("show", adType, info)
    override fun onAdLoad(adType: AdType, info: ATAdInfo?) = add("load", adType, info)
    override fun onAdClose(adType: AdType, info: ATAdInfo?) = add("close", adType, info)
    override fun onAdClick(adType: AdType, info: ATAdInfo?) = add("click", adType, info)
    override fun onAdVideoEnd(adType: AdType, info: ATAdInfo?, isPlayOver: Boolean) = add("videoEnd", adType, info)
    override fun onAdReward(info: ATAdInfo?) = add("reward", null, info)

    companion object {
        /** The ad options the backend replacement serves (its data file's adOptions). */
        fun servedAdOptions(): AdOptionInfo {
            // Read from the test classpath. Either !! fails the test at once if the file or its
            // reader is missing.
            val data = RecordingCallBack::class.java.classLoader!!.getResourceAsStream("stubs/server/data.json")!!
            val json = JsonParser.parseString(data.reader().readText()).asJsonObject["adOptions"]
            // Each call parses a new object, so a test that changes a value leaves other tests'
            // copies alone.
            return Gson().fromJson(json, AdOptionInfo::class.java)
        }
    }
}
