package com.galtalin.advertising

import android.content.Context
import com.galtalin.wxpay.lib.ChannelHelper
import oaid.OaidHelper
import plugin.AdPlugin

/**
 * The app's statistics (ChannelHelper.postStatistics): each event goes to the store-advertising
 * service as an action of its name on the app's channel, once the device's OAID is known. The app
 * holds no phone-state permission, so no IMEI is sent.
 */
class StoreAdvertisingReporter(private val context: Context, private val uploader: StoreAdvertisingPlugin) : AdPlugin {

    override suspend fun report(eventName: String, params: Map<String, Any>?) {
        // A null params map is sent as an empty map.
        val task = StoreAdvertisingUploadTask(uploader, ChannelHelper.getChannel(context), eventName, params ?: emptyMap(), null)
        // The upload is left to the task. requestOaid is given the task so that the event goes out
        // with the OAID.
        OaidHelper.requestOaid(context, task)
    }
}
