/*
 * Runs one Alipay purchase for a goods id. It requests an order string from MainApi, hands that
 * string to ChannelHelper's Alipay plugin on the IO dispatcher, and reports the outcome through
 * the callback. On success the code and message passed are both null. A plugin failure passes its
 * own code and message. Any exception thrown along the way passes code 10000 with the server
 * message or the exception message.
 */
package com.galtalin.wxpay.lib

import android.app.Activity
import android.app.Application
import com.galtalin.base.net.exception.RetrofitException
import com.galtalin.base.util.DeviceUtil
import com.galtalin.lib.data.bean.PayOrderReq
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.galtalin.lib.net.MainApi
import com.google.gson.Gson
import com.sollalia.drivingtest.app.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import log.Logger
import org.koin.java.KoinJavaComponent

class AlipayPayTask(
    private val price: Double,
    private val app: AhzxApplication,
    private val callback: (success: Boolean, resultCode: Int?, message: String?) -> Unit,
    private val goodsId: Long,
    private val aliAppId: String,
    private val activity: Activity
) {

    suspend fun run() {
        try {
            // MainApi is resolved through Koin and read at once with value, so it must be
            // registered before run is called.
            val mainApi = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value
            // 请求订单；鉴权失败(401)时清除登录状态并跳转登录页，然后重新抛出异常
            val orderStrInfo = try {
                mainApi.alipayOrder(
                    PayOrderReq(
                        DeviceUtil.getDeviceId(app),
                        "APP_KEY_PLACEHOLDER",
                        "ANDROID",
                        ChannelHelper.getChannel(app),
                        (app as MyApplication).versionCode,
                        goodsId,
                        aliAppId = aliAppId
                    )
                )
            } catch (e: Throwable) {
                Logger.debug("######runWithCheckAuth######")

                // Logs the response code as JSON, which is null when the throwable is not a
                // RetrofitException or has no commonResponse.
                Logger.debug(Gson().toJson((e as? RetrofitException)?.commonResponse?.code))
                (e as? RetrofitException)?.commonResponse?.code?.let {
                    if (it.toInt() == 401) {
                        val ctx = KoinJavaComponent.get<Application>(Application::class.java)
                        ChannelHelper.clearLoginState(ctx)
                        WeChatLoginActivity.defaultLoginWechat(ctx)
                    }
                }
                // Rethrowing sends control to the outer catch, so the caller still gets a failure
                // callback with code 10000 after a 401 redirect.
                throw e
            }

            val payResult = withContext(Dispatchers.IO) {
                // When alipayPlugin is null, the elvis yields a failure with code 10001, so the
                // callback still fires instead of the task doing nothing.
                ChannelHelper.alipayPlugin?.a(activity, orderStrInfo)
                    ?: Pair(false, Pair(10001, "please register alipay plugin first!!!"))
            }

            if (payResult.first) {
                // Waits 500 ms before the status upload and the user-info query; the payment is
                // reported as paid even when they fail.
                delay(500)
                // runCatching discards any exception from these calls, and if uploadFirstPayStatus
                // throws, queryUserInfo is skipped.
                runCatching {
                    ChannelHelper.uploadFirstPayStatus()
                    ChannelHelper.queryUserInfo(app)
                }
                callback(true, null, null)
            } else {
                // A failed result with no detail pair reaches the callback as false with a null
                // code and message.
                callback(false, payResult.second?.first, payResult.second?.second)
            }

        } catch (e: Exception) {
            Logger.info("alipay error: $e")
            // Server errors pass the response msg, which may be null, and other exceptions pass
            // their own message.
            if (e is RetrofitException) {
                callback(false, 10000, e.commonResponse?.msg)
            } else {
                callback(false, 10000, e.message)
            }
        }
    }
}
