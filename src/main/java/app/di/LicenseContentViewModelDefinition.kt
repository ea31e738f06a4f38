/*
 * Builds a LicenseContentViewModel for Koin from one dependency resolved in the scope and the
 * Bundle passed as the first definition parameter.
 */
package app.di

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder
import com.sollalia.drivingtest.app.module.license.detail.LicenseContentViewModel
import org.koin.core.scope.Scope

class LicenseContentViewModelDefinition : Function2<Scope, ParametersHolder, LicenseContentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LicenseContentViewModel {
        // Destructuring reads the first parameter as a Bundle, so requests must pass the Bundle
        // first.
        val (bundle: Bundle) = parameters
        return LicenseContentViewModel(scope.get(), bundle)
    }

    companion object {
        val instance = LicenseContentViewModelDefinition()
    }
}
