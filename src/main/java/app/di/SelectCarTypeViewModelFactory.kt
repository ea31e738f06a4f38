/*
 * Koin factory for SelectCarTypeViewModel that reads no parameters and fills its single
 * constructor argument by resolving the declared type from the scope.
 */
package app.di

import com.sollalia.drivingtest.app.module.cartype.SelectCarTypeViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SelectCarTypeViewModelFactory :
    (Scope, ParametersHolder) -> SelectCarTypeViewModel {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SelectCarTypeViewModel {
        return SelectCarTypeViewModel(scope.get())
    }
}
