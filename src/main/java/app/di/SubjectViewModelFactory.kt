package app.di

import android.os.Bundle
import com.sollalia.drivingtest.app.module.home.subject.SubjectViewModel
import org.koin.core.scope.Scope
import x5.a_2

object SubjectViewModelFactory : (Scope, a_2) -> SubjectViewModel {
    override operator fun invoke(scope: Scope, parameters: a_2): SubjectViewModel {
        // The caller must pass a Bundle in the parameters, or this lookup cannot supply one.
        val bundle: Bundle = parameters.a(Bundle::class)
        return SubjectViewModel(scope.get(), bundle)
    }
}
