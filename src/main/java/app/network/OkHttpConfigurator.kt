/*
 * Extends the base client setup with two application interceptors: the common headers from
 * RequestHeaders first, then an HTTP logging interceptor.
 */
package app.network

import http.RequestHeaders
import network.ApiClientConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * OkHttp客户端配置实现
 */
class OkHttpConfigurator : ApiClientConfig() {

    override fun customizeClient(builder: OkHttpClient.Builder) {
        // Base setup runs first, so these interceptors come after anything it adds.
        super.customizeClient(builder)
        // 添加公共参数
        builder.addInterceptor(HeaderInterceptor(RequestHeaders.headers))

        // 添加日志拦截器
        val loggingInterceptor = HttpLoggingInterceptor()
        // At level NONE the logger passes traffic through without logging. It runs after
        // HeaderInterceptor, so a higher level would also show the added headers.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(loggingInterceptor)
    }

}
