/*
 * Koin factory that builds the examination-details list view model from one scope-resolved
 * dependency and a Bundle the caller supplies.
 */
package app.di

import android.os.Bundle
import com.sollalia.drivingtest.app.module.home.examination.detail.ExaminationDetailsListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ExaminationDetailsListViewModelFactory :
    (Scope, ParametersHolder) -> ExaminationDetailsListViewModel {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ExaminationDetailsListViewModel {
        // Taken by type from the creation parameters, so callers must pass a Bundle when
        // requesting this view model.
        val bundle: Bundle = parameters.get()
        return ExaminationDetailsListViewModel(scope.get(), bundle)
    }
}
