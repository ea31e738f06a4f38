package app.di

import com.sollalia.drivingtest.app.module.mine.MineViewModel
import org.koin.core.scope.Scope
import x5.a_2

/**
 * Builds MineViewModel with its single dependency resolved from the Koin scope.
 */
object MineViewModelFactory : (Scope, a_2) -> MineViewModel {
    override operator fun invoke(scope: Scope, parameters: a_2): MineViewModel {
        return MineViewModel(scope.get())
    }
}
