/*
 * Hands the payment result intent to the held WeChat API, with WxApiHolder as the event handler,
 * then finishes at once; a null API skips handling.
 */
package com.sollalia.drivingtest.app.wxapi

import android.app.Activity
import android.os.Bundle
import com.galtalin.wechatloginpay.WxApiHolder

class WXPayEntryActivity : Activity(){
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxApiHolder.api?.handleIntent(intent, WxApiHolder)
        finish()
    }
}
