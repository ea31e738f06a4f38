/*
 * Adds the common request headers in one pass before the request moves down the chain. These are
 * the constructor's fixed pairs, the saved session cookie, the device id, channel and version
 * code, and a timestamp with its encrypted form. The cookie is the string
 * ReceivedCookiesInterceptor saved under sp_request_session in the package-named preferences. Any
 * failure while building the headers aborts the call.
 */
package network

import android.app.Application
import android.content.Context
import android.util.Base64
import com.galtalin.base.util.DeviceUtil
import com.galtalin.lib.utils.ChannelUtil
import com.galtalin.wxpay.lib.IAhzxParamsProvider
import log.Logger
import org.koin.java.KoinJavaComponent
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets.UTF_8
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(
    private val mNetParas: Map<String, Any?>
) : Interceptor {

    private val applicationLazy by lazy { KoinJavaComponent.inject<Application>(Application::class.java).value }
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        //拦截所有
        val builder = request.newBuilder()
        //添加构造时传入的公共参数
        try {
            // addHeader appends rather than replaces, so a name already on the request is sent
            // twice; entries with null values are skipped.
            for (key in mNetParas.keys) {
                val value: Any? = mNetParas[key]
                if (null != value) {
                    builder.addHeader(key, value.toString())
                }
            }
            val ahzxApplication = KoinJavaComponent.inject<Application>(Application::class.java).value
            val prefs =
                ahzxApplication.getSharedPreferences(
                    ahzxApplication.packageName,
                    Context.MODE_PRIVATE
                )
            // Same file and key that ReceivedCookiesInterceptor writes, so each request carries
            // the last session that was received.
            val cookiesSpValue = prefs.getString("sp_request_session", "")

            //cookie
            if (null != cookiesSpValue) {
                builder.addHeader("Cookie", cookiesSpValue)
                Logger.debug("set header cookie value：***")
            }
            val deviceId: String? = request.headers["deviceId"]
            //没有请求头里没有设置请求，那么从Application里面获取
            if (deviceId == null) {
                // Only filled in when the caller did not set deviceId itself.
                val realDeviceId = DeviceUtil.getDeviceId(ahzxApplication)
                builder.addHeader("deviceId", realDeviceId)
            }
            builder.addHeader("appKey", "")
            builder.addHeader("appSystem", "ANDROID")
            builder.addHeader("channel", ChannelUtil.getChannel(ahzxApplication))
            val info = ahzxApplication as IAhzxParamsProvider
            builder.addHeader(
                "versionCode",
                info.versionCode.toString()
            )
            // A caller-supplied timeStamp is reused; otherwise the current millis are both sent as
            // a header and used below, so the two headers always agree.
            val timeStamp: String? =
                if (request.headers["timeStamp"] == null) {
                    val ts = System.currentTimeMillis().toString()
                    builder.addHeader("timeStamp", ts)
                    ts
                } else {
                    request.headers["timeStamp"]
                }
            // The timestamp serves as both the plaintext and the IV, so the server can decrypt it
            // and compare it with the timeStamp header.
            builder.addHeader(
                "content",
                encrypt(timeStamp.toString(), timeStamp.toString())
            )
            request = builder.build()
        } catch (e: Exception) {
            e.printStackTrace()
            // Wrapped as IOException so the call fails through OkHttp's normal I/O error path.
            throw IOException("make header fail-->" + e.message)
        }
        return chain.proceed(request)
    }

    companion object {
        /**
         * Returns the Base64 text, without line breaks, of content encrypted with AES/CBC/PKCS5
         * using iv as the IV.
         */
        fun encrypt(content: String, iv: String): String {
            val key: String = "0000000000000000"
            var encrypted: ByteArray? = null
            try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                val keyspec = SecretKeySpec(key.toByteArray(charset = UTF_8), "AES")
                // padEnd only lengthens the IV: a 13-character value gains three '0' characters to
                // reach the 16 bytes CBC needs, and longer values are left as they are.
                val ivspec = IvParameterSpec(iv.padEnd(16, '0').toByteArray(charset = UTF_8))
                cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec)
                encrypted = cipher.doFinal(content.toByteArray(charset = UTF_8))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return Base64.encodeToString(encrypted, Base64.NO_WRAP)
        }
    }
}
