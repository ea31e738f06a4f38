/*
 * Koin factory for RegisterViewModel; no parameters are read, and its one dependency is resolved
 * from the scope by its declared type.
 */
package app.di

import com.sollalia.drivingtest.app.module.register.RegisterViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object RegisterViewModelFactory : (Scope, ParametersHolder) -> RegisterViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): RegisterViewModel {
        return RegisterViewModel(scope.get())
    }
}
