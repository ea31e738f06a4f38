/*
 * Adds the headers from the map given at construction to every request that passes through the
 * chain.
 */
package app.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 拼接公共参数
 */
class HeaderInterceptor(val mNetParas: Map<String, Any?>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newRequest = try {
            originalRequest.newBuilder().apply {
                mNetParas.keys.forEach {
                    // Values go through toString(), so a null value is sent as the text "null".
                    // addHeader appends and keeps any existing header with the same name.
                    addHeader(it, mNetParas[it].toString())
                }
            }.build()
        } catch (e: Exception) {
            e.printStackTrace()
            // Builder errors, such as an invalid header name or value, are rethrown as
            // IOException, so the call fails as a network error.
            throw IOException("make header fail-->$e")
        }

        return chain.proceed(newRequest)
    }
}
