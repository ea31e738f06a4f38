package app.di

import android.os.Bundle
import com.sollalia.drivingtest.app.module.home.examination.ExaminationListViewModel
import org.koin.core.scope.Scope
import x5.a_2

object ExaminationListViewModelFactory : (Scope, a_2) -> ExaminationListViewModel {
    override operator fun invoke(
        scope: Scope,
        parameters: a_2
    ): ExaminationListViewModel {
        // Expects a Bundle among the parameters; the list view model is built from it plus one
        // scope dependency.
        val bundle: Bundle = parameters.a(Bundle::class)
        return ExaminationListViewModel(scope.get(), bundle)
    }
}
