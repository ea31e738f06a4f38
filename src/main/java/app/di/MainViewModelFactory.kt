/*
 * Koin factory for the main view model; it ignores parameters and resolves the one constructor
 * dependency from the scope by type.
 */
package app.di

import com.sollalia.drivingtest.app.module.main.MainViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object MainViewModelFactory : (Scope, ParametersHolder) -> MainViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): MainViewModel {
        return MainViewModel(scope.get())
    }
}
