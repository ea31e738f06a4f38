/*
 * Implements WeChatPayListener on top of the WeChat OpenSDK, with WxApiHolder as shared state.
 * register must run first, because it creates WxApiHolder.api; until then login and pay report
 * error 10002. login and pay send their SDK request and store their result handlers on
 * WxApiHolder, so caller callbacks run only when those stored handlers are later invoked. Error
 * codes used here are 10002 when WeChat is not installed or the API is null, and 10000 when the
 * login result cannot be converted.
 */
package com.galtalin.wechatloginpay

import android.content.Context
import android.content.Context.RECEIVER_EXPORTED
import android.content.IntentFilter
import com.galtalin.lib.data.bean.WxPayBean
import com.galtalin.lib.data.bean.WxTokenBean
import com.galtalin.lib.data.bean.WxUserInfoBean
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import log.Logger
import plugin.WeChatPayListener

class WxLoginPayManager : WeChatPayListener {

    override fun login(callback: (Boolean, Pair<WxTokenBean, WxUserInfoBean>?, Int?, Throwable?) -> Unit) {
        // Each `!!` throws on a null access_token, refresh_token, openid, scope or unionid. The
        // catch turns that into callback(false, null, 10000, throwable), so a login response
        // missing unionid fails instead of crashing. The state argument is not used.
        val success: (Pair<WxTokenBean, WxUserInfoBean>, String) -> Unit =
            { resp: Pair<WxTokenBean, WxUserInfoBean>, state: String ->
            try {
                callback(
                    true, Pair(
                        resp.first.run {
                            WxTokenBean(
                                access_token!!,
                                errcode,
                                errmsg,
                                expires_in,
                                refresh_token!!,
                                openid!!,
                                scope!!,
                                unionid!!
                            )
                        },
                        resp.second.run {
                            WxUserInfoBean(
                                city,
                                country,
                                headimgurl,
                                nickname,
                                openid,
                                privilege,
                                province,
                                sex,
                                unionid
                            )
                        }
                    ), null, null
                )
            }catch (throwable:Exception){
                callback(false,null,10000, throwable)
            }
        }
        val failure: (errCode: Int, throwable: Throwable) -> Unit = { errCode: Int, throwable: Throwable ->
            callback(false, null, errCode, throwable)
        }
        // `!= true` also covers a null api (register not called), so both cases fail with 10002.
        if (WxApiHolder.api?.isWXAppInstalled != true) {
            failure(10002, Throwable("wx is not install"))
        } else {
            SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "wechat_sdk_demo_test"
                WxApiHolder.api?.sendReq(this)
            }
            // These handlers replace any stored by an earlier login, so only the latest caller is
            // answered.
            WxApiHolder.run {
                loginSuccess = success
                loginFailure = failure
            }
        }
    }

    override fun pay(wxPayBean: WxPayBean, callback: (Boolean, Int?, Throwable?) -> Unit) {
        // Rebuilds the bean field by field before copying those fields onto the PayReq.
        val payInfo = wxPayBean.run {
            WxPayBean(appId, partnerId, prepayId, nonceStr, timeStamp, packageValue, sign)
        }
        // Wraps the caller's callback so every pay result, including the not-installed case, is
        // logged before being passed on.
        val payCallback: (success: Boolean, errCode: Int?, throwable: Throwable?) -> Unit =
            { success: Boolean, errCode: Int?, throwable: Throwable? ->
                Logger.info("wePay, success: $success, throwable: $throwable")
                callback.invoke(success, errCode, throwable)
            }
        if (WxApiHolder.api?.isWXAppInstalled != true) {
            payCallback(false, 10002, Throwable("wx is not install"))
        } else {
            // Stored before sendReq so the handler is in place when the SDK reports the payment
            // result.
            WxApiHolder.payCallback = payCallback
            Logger.info("发起微信支付")
            WxApiHolder.api?.sendReq(PayReq().apply {
                appId = payInfo.appId
                partnerId = payInfo.partnerId
                prepayId = payInfo.prepayId
                packageValue = payInfo.packageValue
                nonceStr = payInfo.nonceStr
                timeStamp = payInfo.timeStamp
                sign = payInfo.sign
            })
        }
    }

    fun register(context: Context) {
        WxApiHolder.secret = "YOUR_WECHAT_APP_SECRET"
        WxApiHolder.appId = "YOUR_WECHAT_APP_ID"
        // The third argument asks the SDK to check the app signature. registerApp's result is only
        // logged, not acted on.
        WxApiHolder.api = WXAPIFactory.createWXAPI(context, WxApiHolder.appId,true)
        Logger.info("register app success:" + WxApiHolder.api?.registerApp(WxApiHolder.appId))
        // Registered on the application context so the receiver is not tied to the caller's
        // lifetime. It is exported because the refresh broadcast comes from outside this app.
        context.applicationContext.registerReceiver(
            WxRefreshReceiver(),
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
            RECEIVER_EXPORTED
        )
    }
}
