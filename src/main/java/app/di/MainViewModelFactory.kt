package app.di

import com.sollalia.drivingtest.app.module.main.MainViewModel
import org.koin.core.scope.Scope
import x5.a_2

/**
 * Builds MainViewModel from one scope-resolved dependency; parameters are not read.
 */
object MainViewModelFactory : (Scope, a_2) -> MainViewModel {
    override operator fun invoke(scope: Scope, parameters: a_2): MainViewModel {
        return MainViewModel(scope.get())
    }
}
