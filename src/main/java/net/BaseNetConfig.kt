package net

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import network.CommonResponseConverter
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds the Retrofit client: subclasses add interceptors to the OkHttp client and converter
 * factories to Retrofit. Response bodies are unwrapped from the {code,msg,data} envelope by
 * CommonResponseConverter, which comes before any factory a subclass adds.
 */
open class BaseNetConfig {

    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    open fun customizeRetrofit(builder: Retrofit.Builder) {
    }

    open fun customizeClient(builder: OkHttpClient.Builder) {
    }

    companion object {
        fun genRetrofitClient(config: BaseNetConfig, baseUrl: String): Retrofit {
            val clientBuilder = OkHttpClient.Builder()
            // Runs before build(), so interceptors added here are part of the client.
            config.customizeClient(clientBuilder)
            // Retrofit requires baseUrl to end in "/" and throws otherwise.
            val builder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(clientBuilder.build())
                .addConverterFactory(CommonResponseConverter.Factory(config.moshi))
            // Retrofit uses the first factory that accepts a type, so factories added here only
            // see types CommonResponseConverter declines.
            config.customizeRetrofit(builder)
            return builder.build()
        }
    }
}
