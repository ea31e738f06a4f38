/*
 * Koin factory for SubjectViewModel, built from a dependency resolved in the scope and a Bundle
 * passed as a creation parameter.
 */
package app.di

import android.os.Bundle
import com.sollalia.drivingtest.app.module.home.subject.SubjectViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SubjectViewModelFactory : (Scope, ParametersHolder) -> SubjectViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SubjectViewModel {
        val bundle: Bundle = parameters.get()
        return SubjectViewModel(scope.get(), bundle)
    }
}
