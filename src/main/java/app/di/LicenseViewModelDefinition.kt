/*
 * Builds GetLicenseViewModel for Koin from one dependency resolved in the scope by its constructor
 * type; it ignores any definition parameters passed in.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import com.sollalia.drivingtest.app.module.license.GetLicenseViewModel
import org.koin.core.scope.Scope

class LicenseViewModelDefinition : Function2<Scope, ParametersHolder, GetLicenseViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetLicenseViewModel =
        GetLicenseViewModel(scope.get())

    companion object {
        val instance = LicenseViewModelDefinition()
    }
}
