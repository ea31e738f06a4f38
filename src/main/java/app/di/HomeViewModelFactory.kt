/*
 * Koin factory for the home view model; parameters are ignored and its single constructor
 * dependency comes from the scope by type.
 */
package app.di

import com.sollalia.drivingtest.app.module.home.HomeViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object HomeViewModelFactory : (Scope, ParametersHolder) -> HomeViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): HomeViewModel {
        return HomeViewModel(scope.get())
    }
}
