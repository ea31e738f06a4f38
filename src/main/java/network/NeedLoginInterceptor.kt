/*
 * Answers requests marked with the NEED-LOGIN header locally with an empty 401 whenever UserCache
 * returns no user. Such a request never reaches the later interceptors or the network. Otherwise
 * the marker is stripped before the request continues.
 */
package network

import android.app.Application
import app.user.UserCache
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.internal.EMPTY_RESPONSE
import org.koin.java.KoinJavaComponent

/**
 * 带NEED-LOGIN头的请求在未登录时直接返回401
 */
class NeedLoginInterceptor() : Interceptor {
    private val needLogin = "NEED-LOGIN"

    private val applicationLazy by lazy { KoinJavaComponent.get<Application>(Application::class.java) }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (request.header(needLogin) != null) {
            val user = UserCache.getUser(applicationLazy)
            if (user == null) {
                return Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(401)
                    .body(EMPTY_RESPONSE)
                    .message("must login")
                    .build()
            }
        }
        // Reached with the marker only when a user was found; removing it keeps the marker off the
        // wire.
        if (request.header(needLogin) != null) {
            request = request.newBuilder()
                .removeHeader(needLogin)
                .build()
        }
        return chain.proceed(request)
    }
}
