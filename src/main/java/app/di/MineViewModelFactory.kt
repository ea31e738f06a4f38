/*
 * Koin factory for MineViewModel that ignores its parameters and takes the single constructor
 * argument from the scope by type.
 */
package app.di

import com.sollalia.drivingtest.app.module.mine.MineViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object MineViewModelFactory : (Scope, ParametersHolder) -> MineViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): MineViewModel {
        return MineViewModel(scope.get())
    }
}
