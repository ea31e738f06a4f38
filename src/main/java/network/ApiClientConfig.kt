/*
 * Plugs this app's network setup into the BaseNetConfig hooks. The Retrofit builder gets a Moshi
 * converter. The OkHttp builder gets, for https only, a verifier tied to the configured host, then
 * login gating, session-cookie capture, common headers and logging. Session state lives in two
 * places: the in-memory jar, and a string the interceptors share through SharedPreferences.
 */
package network

import android.app.Application
import com.galtalin.wxpay.lib.IAhzxParamsProvider
import config.AppConfig
import net.BaseNetConfig
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import http.RequestHeaders
import retrofit2.converter.moshi.MoshiConverterFactory
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit

open class ApiClientConfig : BaseNetConfig() {

    private val cookieJar = MemoryCookieJar()

    /**
     * Final, so subclasses keep the Moshi converter; it is appended after any factories already on
     * the builder, and Retrofit uses the first factory that accepts a type.
     */
    final override fun customizeRetrofit(builder: Retrofit.Builder) {
        val factory = MoshiConverterFactory.create(moshi)
        builder.converterFactories().add(factory)
    }

    override fun customizeClient(builder: OkHttpClient.Builder) {
        // Exact, case-sensitive comparison; any other scheme value leaves OkHttp's default
        // verifier in place.
        if (AppConfig.scheme == "https")  {
            builder.hostnameVerifier(ConfiguredHostnameVerifier())


        }

        // Cookie管理
        builder.addInterceptor(NeedLoginInterceptor())
        // Application interceptors run in the order added, so NeedLoginInterceptor can answer 401
        // before any header is built, and ReceivedCookiesInterceptor sees the response only after
        // AuthHeaderInterceptor has sent the request on.
        builder.addInterceptor(ReceivedCookiesInterceptor())
        builder.cookieJar(cookieJar)
        builder.addInterceptor(AuthHeaderInterceptor(RequestHeaders.headers))
        val logging = HttpLoggingInterceptor()
        // 要求Application为AhzxApplication
        KoinJavaComponent.inject<Application>(Application::class.java).value as IAhzxParamsProvider
        logging.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(logging)

    }

    /**
     * Keyed by host alone, so path, domain and expiry are ignored; each save replaces that host's
     * whole list, and an unknown host yields an empty list.
     */
    internal class MemoryCookieJar : CookieJar {
        private val cookieStore = HashMap<String, List<Cookie>>()

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            cookieStore[url.host] = cookies
        }

        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            val cookies = cookieStore[url.host]
            return cookies ?: ArrayList()
        }
    }
}
