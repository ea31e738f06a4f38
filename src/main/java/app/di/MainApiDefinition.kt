/*
 * Creates the MainApi for the network module. OkHttpConfigurator supplies the client setup and
 * AppConfig supplies the base URL, and the client built from both generates the MainApi
 * implementation.
 */
package app.di

import com.galtalin.lib.net.MainApi
import config.AppConfig
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.network.OkHttpConfigurator
import log.Logger
import net.BaseNetConfig

class MainApiDefinition : Function2<Scope, ParametersHolder, MainApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainApi {
        // A new configurator is made on every call, but the single registration calls this only
        // once per container.
        val configurator = OkHttpConfigurator()

        val baseUrl = AppConfig.baseUrl
        Logger.info("BaseUrl: $baseUrl")
        return BaseNetConfig.genRetrofitClient(configurator, baseUrl).create(MainApi::class.java)
    }

    companion object {
        val instance = MainApiDefinition()
    }
}
