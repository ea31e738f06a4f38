package app.di

import com.sollalia.drivingtest.app.module.cartype.SelectCarTypeViewModel
import org.koin.core.scope.Scope
import x5.a_2

/**
 * Only the scope is used here; any passed parameters are ignored when building
 * SelectCarTypeViewModel.
 */
object SelectCarTypeViewModelFactory :
    (Scope, a_2) -> SelectCarTypeViewModel {
    override operator fun invoke(
        scope: Scope,
        parameters: a_2
    ): SelectCarTypeViewModel {
        return SelectCarTypeViewModel(scope.get())
    }
}
