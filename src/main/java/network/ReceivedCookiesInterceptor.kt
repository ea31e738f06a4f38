/*
 * Stores the session after each response. All Set-Cookie values are flattened into one string
 * under sp_request_session in the package-named SharedPreferences, and AuthHeaderInterceptor sends
 * that string back as the Cookie header.
 */
package network

import android.app.Application
import android.content.Context
import org.koin.java.KoinJavaComponent
import log.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 保存响应返回的session cookie
 */
class ReceivedCookiesInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        Logger.debug("*************ReceivedCookiesInterceptor********************")
        //这里获取请求返回的cookie
        if (!originalResponse.headers("set-cookie").isEmpty()) {
            val cookies = originalResponse.headers("set-cookie").toString()
            // Two headers give the list text "[a=1; Path=/, b=2]"; dropping the brackets stores
            // "a=1; Path=/, b=2", with attributes kept.
            val cookieValue = cookies.substring(1, cookies.length - 1)
            Logger.debug("cookie=>***")
            // getOrNull: with no Application registered, the cookie is simply not saved.
            val ahzxApplication: Application? = KoinJavaComponent.getOrNull(Application::class.java)
            if (ahzxApplication != null) {
                ahzxApplication.getSharedPreferences(ahzxApplication.packageName, Context.MODE_PRIVATE)
                    .edit()
                    .putString("sp_request_session", cookieValue)
                    .apply()
            }
        }
        return originalResponse
    }
}
