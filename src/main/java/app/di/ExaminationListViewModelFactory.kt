/*
 * Koin factory for the examination list view model, pairing a dependency from the scope with a
 * Bundle given at creation.
 */
package app.di

import android.os.Bundle
import com.sollalia.drivingtest.app.module.home.examination.ExaminationListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ExaminationListViewModelFactory : (Scope, ParametersHolder) -> ExaminationListViewModel {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ExaminationListViewModel {
        // Callers must pass this Bundle as a creation parameter.
        val bundle: Bundle = parameters.get()
        return ExaminationListViewModel(scope.get(), bundle)
    }
}
