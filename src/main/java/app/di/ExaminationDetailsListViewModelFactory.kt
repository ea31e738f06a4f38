package app.di

import android.os.Bundle
import com.sollalia.drivingtest.app.module.home.examination.detail.ExaminationDetailsListViewModel
import org.koin.core.scope.Scope
import x5.a_2

object ExaminationDetailsListViewModelFactory :
    (Scope, a_2) -> ExaminationDetailsListViewModel {
    override operator fun invoke(
        scope: Scope,
        parameters: a_2
    ): ExaminationDetailsListViewModel {
        // The Bundle must be supplied as a parameter by the caller; only the other constructor
        // argument comes from the scope.
        val bundle: Bundle = parameters.a(Bundle::class)
        return ExaminationDetailsListViewModel(scope.get(), bundle)
    }
}
