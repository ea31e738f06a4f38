/*
 * Koin factory for the PDF view model, combining a scope-resolved dependency with a Bundle
 * supplied by the caller.
 */
package app.di

import android.os.Bundle
import com.sollalia.drivingtest.app.module.home.pdf.LookPdfViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object LookPdfViewModelFactory : (Scope, ParametersHolder) -> LookPdfViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): LookPdfViewModel {
        // Resolved by type from the creation parameters.
        val bundle: Bundle = parameters.get()
        return LookPdfViewModel(scope.get(), bundle)
    }
}
