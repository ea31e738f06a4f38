/*
 * Koin factory for SimulateExamViewModel, joining one scope-resolved dependency with the Bundle
 * the caller passes when requesting the view model.
 */
package app.di

import android.os.Bundle
import com.sollalia.drivingtest.app.module.home.exam.SimulateExamViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SimulateExamViewModelFactory : (Scope, ParametersHolder) -> SimulateExamViewModel {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SimulateExamViewModel {
        // Matched by type among the creation parameters.
        val bundle: Bundle = parameters.get()
        return SimulateExamViewModel(scope.get(), bundle)
    }
}
