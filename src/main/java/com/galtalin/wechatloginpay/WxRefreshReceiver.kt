package com.galtalin.wechatloginpay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Registers the app with WeChat again when WeChat asks for it (ACTION_REFRESH_WXAPP). */
class WxRefreshReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // This does nothing until api is set, and it registers whatever appId holds at that
        // moment.
        WxApiHolder.api?.registerApp(WxApiHolder.appId)
    }
}
