package app.di

import android.os.Bundle
import com.sollalia.drivingtest.app.module.home.exam.SimulateExamViewModel
import org.koin.core.scope.Scope
import x5.a_2

object SimulateExamViewModelFactory : (Scope, a_2) -> SimulateExamViewModel {
    override operator fun invoke(
        scope: Scope,
        parameters: a_2
    ): SimulateExamViewModel {
        // The exam view model needs a caller-supplied Bundle alongside one dependency resolved
        // from the scope.
        val bundle: Bundle = parameters.a(Bundle::class)
        return SimulateExamViewModel(scope.get(), bundle)
    }
}
