/*
 * Central singleton that shares state and helpers across the app: a cached update check, payment
 * and ad plugin hooks, the logged-in user, and a background splash-ad toggle. The Application is
 * looked up through Koin and cast to AhzxApplication, so these calls assume that is the running
 * Application class. Update data is fetched at most once into updateInfo, and checkShowUpdateInfo
 * and isNeedTipUpdate both read that cache after calling queryUpdateInfo. User state is read from
 * and written to UserCache, and statistics go through uploadCallback.
 */
package com.galtalin.wxpay.lib

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.data.bean.BaseReq
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.data.bean.UpdateInfo
import com.galtalin.lib.net.MainApi
import com.galtalin.lib.utils.ChannelUtil
import com.galtalin.topon.TopOnGlobalCallBack
import com.google.gson.Gson
import com.sollalia.drivingtest.app.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.Logger
import org.koin.java.KoinJavaComponent.inject
import plugin.AdPlugin
import plugin.AlipayPlugin
import plugin.WeChatPayListener
import app.user.UserCache
import java.text.SimpleDateFormat
import java.util.TimeZone

object ChannelHelper {

    @JvmField
    val config = AhzxConfig()

    @JvmField
    var wechatListener: WeChatPayListener? = null

    @JvmField
    var alipayPlugin: AlipayPlugin? = null

    @JvmField
    var uploadCallback: AdPlugin? = null

    /**
     * Shared cache for queryUpdateInfo; once it is non-null, no further network request is made
     * for the life of the process.
     */
    @JvmField
    var updateInfo: UpdateInfo? = null

    /**
     * Holds the pending re-enable job so that a later pauseBgSplashAd call can cancel it.
     */
    @JvmField
    var bgSplashAdJob: Job? = null

    /**
     * The flag defaults to true when absent and is set to false before posting, so APP_PAY is
     * reported at most once per install, even if no uploadCallback is set to receive it.
     */
    suspend fun uploadFirstPayStatus() {
        Logger.debug("storeAdvertisingUserPayUpload")
        val context: Context = inject<Application>(Application::class.java).value
        val isFirstPay = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            .getBoolean("sp_is_first_pay", true)
        if (isFirstPay) {
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                .edit().putBoolean("sp_is_first_pay", false).apply()
            postStatistics("APP_PAY", null)
        }
    }

    fun clearLoginState(context: Context) {
        UserCache.clearUser(context)
        // reset the stored request session
        UserCache.getPrefs(context).edit().putString("sp_request_session", "").apply()
    }

    /**
     * Cancelling the old job first means repeated calls restart the 30 second window: calls at 0s
     * and 20s re-enable the splash ad at 50s, not at 30s.
     */
    fun pauseBgSplashAd() {
        Logger.debug("pauseBgSplashAd")
        bgSplashAdJob?.cancel()
        val app = inject<Application>(Application::class.java).value as AhzxApplication
        app.bgSplashEnabled = false
        // re-enables the background splash ad after the delay
        bgSplashAdJob = GlobalScope.launch {
            delay(30000L)
            (inject<Application>(Application::class.java).value as AhzxApplication).bgSplashEnabled = true
        }
    }

    /**
     * Any stored user whose memberType is not exactly "NORMAL", including a null memberType,
     * counts as paid.
     */
    fun isPaidMember(context: Context): Boolean {
        if (UserCache.getUser(context) != null) {
            val resp = UserCache.getUser(context)
            if (resp?.memberType != "NORMAL") {
                return true
            }
        }
        return false
    }

    suspend fun queryUpdateInfo(app: AhzxApplication) {
        // A failed request leaves updateInfo null, so the next call tries again.
        if (updateInfo != null) return
        try {
            val channel = getChannel(app)
            val versionCode: Int? = (app as MyApplication).versionCode
            val req = BaseReq(appKey = "YOUR_APP_ID", channel = channel, versionCode = versionCode)
            val api = inject<MainApi>(MainApi::class.java).value
            updateInfo = api.queryUpdateInfo(req)
            Logger.info("========版本更新=======")
            Logger.info(Gson().toJson(updateInfo))
        } catch (e: Exception) {
            Logger.debug("isNeedTipUpdate, e: ${e.message}")
        }
    }

    suspend fun queryUserInfo(app: AhzxApplication): LoginResp {
        val context: Context = app
        val api = inject<MainApi>(MainApi::class.java).value
        // A null response throws here, and exceptions are not caught, so callers must handle
        // failures.
        val resp = api.getUserInfo()!!
        Logger.info("******queryUserInfo******")
        // Logs the previously cached user, because the new response is saved only further down.
        Logger.info(Gson().toJson(getLoginResp(context)))
        resp.mStatus = resp.memberType != "NORMAL"
        // memberTime, converted to a Long, is read as epoch milliseconds in GMT+8: 0 gives
        // "1970-01-01 08:00:00". A null memberTime leaves expireTime null.
        resp.expireTime = resp.memberTime?.let { time ->
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+8:00")
            simpleDateFormat.format(time.toLong())
        }
        UserCache.saveUser(context, resp)
        return resp
    }

    fun getChannel(context: Context): String {
        return ChannelUtil.getChannel(context)
    }

    fun getLoginResp(context: Context): LoginResp? {
        return UserCache.getUser(context)
    }

    suspend fun uploadAdEcpm(ecpm: String, adId: String, adType: TopOnGlobalCallBack.AdType) {
        Logger.debug("storeAdvertisingAdEcpmUpload")
        // Sent with an empty event name; adType is passed as the enum value itself.
        postStatistics("", mapOf("ecpm" to ecpm, "adId" to adId, "adType" to adType))
    }

    suspend fun postStatistics(eventName: String, params: Map<String, Any>?) {
        // Does nothing when no plugin is registered.
        uploadCallback?.report(eventName, params)
    }

    suspend fun checkShowUpdateInfo(activity: FragmentActivity): Boolean {
        val app = inject<Application>(Application::class.java).value as AhzxApplication
        queryUpdateInfo(app)
        // Null here means the query failed or the server returned nothing.
        if (updateInfo == null) {
            return false
        }
        // The dialog is shown on the main thread, and its result becomes this method's result.
        return withContext(Dispatchers.Main) {
            app.showUpdateDialog(activity)
        }
    }

    suspend fun isNeedTipUpdate(): Boolean {
        val app = inject<Application>(Application::class.java).value as AhzxApplication
        queryUpdateInfo(app)
        // True only when lastVersion is explicitly false and a non-empty downloadUrl exists; a
        // null lastVersion gives false.
        if (updateInfo?.lastVersion == false) {
            return !updateInfo?.downloadUrl.isNullOrEmpty()
        }
        return false
    }
}
