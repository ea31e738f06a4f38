/*
 * Requests a WeChat prepay order from the server for one product, passes the signed order fields
 * to the registered WeChat listener, and reports the outcome through the constructor's callback as
 * (success, code, message). pay() suspends only for the server call. After a successful payment,
 * the result comes from a coroutine on MainScope, so pay() can return before the callback fires.
 * Server failures are rethrown to the outer catch, which reports code 10000. A 401 first clears
 * the login state and opens the WeChat login screen.
 */
package com.galtalin.wxpay.lib

import android.app.Application
import com.galtalin.base.net.exception.RetrofitException
import com.galtalin.base.util.DeviceUtil
import com.galtalin.lib.data.bean.PayOrderReq
import com.galtalin.lib.data.bean.WxPayBean
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.galtalin.lib.net.MainApi
import com.google.gson.Gson
import com.sollalia.drivingtest.app.MyApplication
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import log.Logger
import org.koin.java.KoinJavaComponent

// 微信支付
class WeChatPayCoroutine(
    private val callback: (Boolean, code: Int?, msg: String?) -> Unit,
    private val app: AhzxApplication, private val goodId: Long, private val wxAppId: String, private val price: Double
) {
    suspend fun pay() {
        try {
            // 调用商品的预支付接口
            val api: MainApi = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value
            // Only exceptions from building the request or calling weChatPay reach onFailure. An
            // exception inside onSuccess, such as payOrder!! on a null response, skips it and goes
            // to the outer catch as code 10000.
            runCatching {
                val req = PayOrderReq(
                    DeviceUtil.getDeviceId(app), "YOUR_APP_KEY", "ANDROID",
                    ChannelHelper.getChannel(app), (app as MyApplication).versionCode, goodId, wxAppId,
                )
                api.weChatPay(req)
            }.onSuccess { payOrder ->
                payOrder!!
                Logger.info("******微信支付******")
                Logger.info(Gson().toJson(payOrder))
                // Without a registered listener nothing is paid, and the caller gets code 10001.
                ChannelHelper.wechatListener?.let { listener ->
                    val wxBean = WxPayBean(
                        appId = payOrder.appid,
                        partnerId = payOrder.partnerId,
                        prepayId = payOrder.prepayId,
                        nonceStr = payOrder.nonceStr,
                        timeStamp = payOrder.timestamp,
                        packageValue = payOrder.packageVal,
                        sign = payOrder.sign
                    )
                    listener.pay(wxBean) { success, code, throwable ->
                        Logger.warn("pay, success: $success, throwable: $throwable")
                        if (success){
                            MainScope().launch {
                                try{

                                    // The 500 ms wait runs before the first pay status is sent and
                                    // the user info refreshed; the payment is reported as paid
                                    // even when they fail.
                                    delay(500)

                                    runCatching {
                                        ChannelHelper.uploadFirstPayStatus()

                                        // 刷新userInfo
                                        ChannelHelper.queryUserInfo(app)
                                    }

                                    callback.invoke(true, null, null)

                                }catch (e: Exception) {
                                    // runCatching swallows the upload and refresh errors. So only
                                    // what escapes it, such as cancellation during the delay,
                                    // reaches here and is reported as code 10000.
                                    Logger.warn("order fail: ${e}")
                                    callback.invoke(false, 10000, null)
                                }


                            }

                        }else{
                            // A failed payment passes on the listener's own code and the
                            // throwable's message, either of which may be null.
                            callback.invoke(false, code, throwable?.message)
                        }

                    }
                } ?: run {
                    callback.invoke(false, 10001, "please register wechat plugin first!!!")
                }

            }.onFailure {
                Logger.info("######runWithCheckAuth######")

                // A failure that is not a RetrofitException has no code; it is passed on as it is.
                Logger.info(Gson().toJson((it as? RetrofitException)?.commonResponse?.code))
                // Both branches rethrow, so a 401 still ends in the outer catch with code 10000,
                // after the login state is cleared.
                if((it as? RetrofitException)?.commonResponse?.code?.toInt() == 401){

                    // 清除登录信息
                    val app = KoinJavaComponent.get<Application>(Application::class.java)
                    ChannelHelper.clearLoginState(app)

                    //跳转登录
                    WeChatLoginActivity.defaultLoginWechat(app)

                    throw it

                }else{
                    throw it
                }

            }

        } catch (e: Exception) {
            // This is also reached when app is not a MyApplication, because that cast runs inside
            // the request block and its failure is rethrown.
            Logger.warn("wepay error: ${e}")
            callback.invoke(false, 10000, e.message)
        }

    }
}
