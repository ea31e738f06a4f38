package app.di

import com.sollalia.drivingtest.app.module.home.HomeViewModel
import org.koin.core.scope.Scope
import x5.a_2

/**
 * Builds HomeViewModel from one scope-resolved dependency; parameters are not read.
 */
object HomeViewModelFactory : (Scope, a_2) -> HomeViewModel {
    override operator fun invoke(scope: Scope, parameters: a_2): HomeViewModel {
        return HomeViewModel(scope.get())
    }
}
