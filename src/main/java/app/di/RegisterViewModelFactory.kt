package app.di

import com.sollalia.drivingtest.app.module.register.RegisterViewModel
import org.koin.core.scope.Scope
import x5.a_2

/**
 * Builds RegisterViewModel from one scope-resolved dependency; any passed parameters are ignored.
 */
object RegisterViewModelFactory : (Scope, a_2) -> RegisterViewModel {
    override operator fun invoke(scope: Scope, parameters: a_2): RegisterViewModel {
        return RegisterViewModel(scope.get())
    }
}
