/*
 * Resolves MainApi from the Koin container reached through the given ComponentCallbacks, passing
 * along the qualifier and parameters. Each invoke performs a new Koin lookup.
 */
package com.galtalin.wxpay.lib

import android.content.ComponentCallbacks
import com.galtalin.lib.net.MainApi
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MainApiInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<MainApi> {
    override fun invoke(): MainApi {
        return callbacks.getKoin().get<MainApi>(qualifier, parameters)
    }
}
