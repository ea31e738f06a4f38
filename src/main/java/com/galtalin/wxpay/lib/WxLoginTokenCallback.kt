/*
 * Takes the result of a WeChat authorization as a callable object. When both the token and the
 * user info are present, it logs the user in to the app's server with the WeChat identity. The
 * login runs in a main-scope coroutine: the returned user gets a formatted expiry and a membership
 * flag, is saved to UserCache, and a first registration is reported before LoginCallback hears of
 * success. Any failure there becomes code 10000.
 */
package com.galtalin.wxpay.lib

import com.galtalin.base.util.DeviceUtil
import com.galtalin.lib.data.bean.LoginReq
import com.galtalin.lib.data.bean.WxTokenBean
import com.galtalin.lib.data.bean.WxUserInfoBean
import com.galtalin.lib.module.wechatlogin.LoginCallback
import com.galtalin.lib.net.MainApi
import com.sollalia.drivingtest.app.MyApplication
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import log.Logger
import org.koin.java.KoinJavaComponent
import app.user.UserCache
import java.text.SimpleDateFormat
import java.util.TimeZone

class WxLoginTokenCallback(private val callback: LoginCallback,private val app: AhzxApplication) :
    (Boolean, Pair<WxTokenBean, WxUserInfoBean>?, Int?, Throwable?) -> Unit {
    override fun invoke(
        success: Boolean,
        pair: Pair<WxTokenBean, WxUserInfoBean>?,
        code: Int?,
        throwable: Throwable?
    ) {
        val wxTokenBean = pair?.first
        val wxUserInfoBean = pair?.second
        // A success with a missing token or user info counts as a failure, and the incoming code
        // and throwable message, possibly null, are passed on.
        if (success && wxTokenBean !== null && wxUserInfoBean !== null) {
            MainScope().launch {
                try {
                    val api: MainApi = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value
                    val req = LoginReq(
                        DeviceUtil.getDeviceId(app),
                        "YOUR_APP_KEY",
                        "ANDROID",
                        (app as MyApplication).versionCode.toString(),
                        ChannelHelper.getChannel(app),
                        wxUserInfoBean.nickname ?: "",
                        wxUserInfoBean.headimgurl ?: "",
                        wxUserInfoBean.unionid,
                        wxUserInfoBean.openid,
                        "WECHAT"
                    )
                     api.userLogin(req)!!.also {


                        // memberTime is formatted as epoch milliseconds in GMT+8, so 0 becomes
                        // 1970-01-01 08:00:00. A null memberTime leaves expireTime null.
                        it.expireTime = it.memberTime?.toLong()?.let { startTime ->
                            val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            sf.timeZone = TimeZone.getTimeZone("GMT+8:00")
                            return@let sf.format(startTime)
                        }

                        // Any memberType other than exactly NORMAL, null included, marks the user
                        // as a member.
                        it.mStatus = it.memberType != "NORMAL"

                        UserCache.saveUser(app, it)

                        // 首次注册调用
                        if (it.isRegister == true){
                            Logger.info("***storeAdvertisingUserRegisterUpload  第一次注册调用接口***")
                            Logger.warn("storeAdvertisingUserRegisterUpload")
                            ChannelHelper.postStatistics(  "REGISTER", null)
                        }

                        callback.invoke(true, it, null, null)

                    }



                } catch (e: Exception) {
                    Logger.warn("login fail: ${e}")
                    callback.invoke(false, null, 10000, e.message)
                }
            }
        } else {
            callback.invoke(false, null, code, throwable?.message)
        }
    }
}
