package com.galtalin.wechatloginpay

import com.galtalin.lib.data.bean.WxTokenBean
import com.galtalin.lib.data.bean.WxUserInfoBean
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.Logger
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Holds the WeChat API, the app's WeChat id and secret and the pending login and pay callbacks, and
 * handles what WeChat hands back to WXEntryActivity. An auth code is exchanged for a token and the
 * user's info through WeChat's OAuth web calls, at the backend address of AppConfig.
 */
object WxApiHolder : IWXAPIEventHandler {
    var secret: String = ""
    var appId: String = ""
    var api: IWXAPI? = null
    var loginSuccess: ((Pair<WxTokenBean, WxUserInfoBean>, String) -> Unit)? = null
    var loginFailure: ((Int, Throwable) -> Unit)? = null
    var payCallback: ((Boolean, Int?, Throwable?) -> Unit)? = null

    private val client by lazy { OkHttpClient() }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        Logger.info("wx onResp, type: ${resp?.type}, errCode: ${resp?.errCode}")
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The callback is cleared before it runs, so a repeated pay response calls it at most
            // once.
            val pay = payCallback
            payCallback = null
            val paid = resp.errCode == BaseResp.ErrCode.ERR_OK
            pay?.invoke(paid, resp.errCode, if (paid) null else Throwable("wx pay failed: ${resp.errCode} ${resp.errStr}"))
            return
        }
        if (resp !is SendAuth.Resp) return
        // Both login callbacks are taken and cleared up front, so for a given response exactly one
        // of them runs, or neither.
        val success = loginSuccess
        val failure = loginFailure
        loginSuccess = null
        loginFailure = null
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            // 10003 is the code the login page shows as "取消登录"
            val code = if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) 10003 else 10000
            failure?.invoke(code, Throwable("wx auth failed: ${resp.errCode} ${resp.errStr}"))
            return
        }
        // The two web calls run on IO; the callbacks are invoked back on the main thread.
        MainScope().launch {
            try {
                // The token must come first, because userinfo needs its access_token and openid.
                val token = withContext(Dispatchers.IO) {
                    get("sns/oauth2/access_token", WxTokenBean::class.java,
                        "appid" to appId, "secret" to secret, "code" to resp.code, "grant_type" to "authorization_code")
                }
                val userInfo = withContext(Dispatchers.IO) {
                    get("sns/userinfo", WxUserInfoBean::class.java,
                        "access_token" to token.access_token, "openid" to token.openid)
                }
                // A missing state is passed on as "".
                success?.invoke(Pair(token, userInfo), resp.state ?: "")
            } catch (e: Exception) {
                Logger.warn("wx oauth fail: $e")
                // Any failure of either call, including a parse error, reaches the page as code
                // 10000.
                failure?.invoke(10000, e)
            }
        }
    }

    /** A GET of one OAuth call; WeChat answers {errcode, errmsg} on failure. */
    private fun <T> get(path: String, type: Class<T>, vararg query: Pair<String, String?>): T {
        // addPathSegments splits on '/', so "sns/userinfo" adds two segments after the base path.
        val url = AppConfig.baseUrl.toHttpUrl().newBuilder().addPathSegments(path).apply {
            query.forEach { (name, value) -> addQueryParameter(name, value) }
        }.build()
        // A null body throws here; the caller turns that into the 10000 failure.
        val body = client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        // Each body is first read as WxTokenBean only for errcode. An errcode that is absent or 0
        // counts as success.
        val error = Gson().fromJson(body, WxTokenBean::class.java)
        if (error.errcode != null && error.errcode != 0) {
            throw IllegalStateException("$path: ${error.errcode} ${error.errmsg}")
        }
        return Gson().fromJson(body, type)
    }
}
