package app.di

import com.sollalia.drivingtest.app.module.mine.vip.VipViewModel
import org.koin.core.scope.Scope
import x5.a_2

/**
 * Both constructor arguments come from the scope, resolved by their declared types.
 */
object VipViewModelFactory : (Scope, a_2) -> VipViewModel {
    override operator fun invoke(scope: Scope, parameters: a_2): VipViewModel {
        return VipViewModel(scope.get(), scope.get())
    }
}
