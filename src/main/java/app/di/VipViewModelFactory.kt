/*
 * Koin factory for VipViewModel; parameters are unused and both constructor arguments come from
 * the scope.
 */
package app.di

import com.sollalia.drivingtest.app.module.mine.vip.VipViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object VipViewModelFactory : (Scope, ParametersHolder) -> VipViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): VipViewModel {
        // Each get() infers its type from the matching constructor parameter.
        return VipViewModel(scope.get(), scope.get())
    }
}
