/*
 * Builds a SignUpContentViewModel for Koin from one dependency resolved in the scope and the
 * Bundle passed as the first definition parameter.
 */
package app.di

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder
import com.sollalia.drivingtest.app.module.signup.SignUpContentViewModel
import org.koin.core.scope.Scope

class RegisterContentViewModelDefinition : Function2<Scope, ParametersHolder, SignUpContentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignUpContentViewModel {
        // Destructuring reads the first parameter as a Bundle, so requests must pass the Bundle
        // first.
        val (bundle: Bundle) = parameters
        return SignUpContentViewModel(scope.get(), bundle)
    }

    companion object {
        val instance = RegisterContentViewModelDefinition()
    }
}
