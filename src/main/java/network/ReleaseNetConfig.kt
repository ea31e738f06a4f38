/*
 * A minimal BaseNetConfig. Retrofit is left as the base builds it, and the client gets only a
 * logging interceptor at level NONE. It has none of the cookie, login, header and hostname
 * handling of ApiClientConfig.
 */
package network

import android.app.Application
import com.galtalin.wxpay.lib.IAhzxParamsProvider

import net.BaseNetConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit

class ReleaseNetConfig : BaseNetConfig() {

    override fun customizeRetrofit(builder: Retrofit.Builder) {
    }

    override fun customizeClient(builder: OkHttpClient.Builder) {
        val interceptor = HttpLoggingInterceptor()
        // 要求Application为AhzxApplication
        KoinJavaComponent.inject<Application>(Application::class.java).value as IAhzxParamsProvider
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(interceptor)
    }
}
