package app.di

import android.os.Bundle
import com.sollalia.drivingtest.app.module.home.pdf.LookPdfViewModel
import org.koin.core.scope.Scope
import x5.a_2

object LookPdfViewModelFactory : (Scope, a_2) -> LookPdfViewModel {
    override operator fun invoke(scope: Scope, parameters: a_2): LookPdfViewModel {
        // A Bundle has to be passed in the parameters; it is handed straight to LookPdfViewModel.
        val bundle: Bundle = parameters.a(Bundle::class)
        return LookPdfViewModel(scope.get(), bundle)
    }
}
