/*
 * Registers the app's view models and its network API with Koin in two modules. Each view model
 * entry hands construction to a definition object or a lambda, and networkModule holds the MainApi
 * that other definitions can resolve with get().
 */
package app.di

import com.sollalia.drivingtest.app.module.home.records.ExamRecordsListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.galtalin.lib.net.MainApi

object KoinModules {

    /**
     * Each definition builds its view model with the arguments of its constructor; the Factory
     * and Definition objects read the screen's Bundle from the parameters.
     */
    val viewModelModule = module {
        viewModel(definition = MainViewModelFactory)
        viewModel(definition = HomeViewModelFactory)

        viewModel(definition = SelectCarTypeViewModelFactory)
        viewModel(definition = SubjectViewModelFactory)

        viewModel(definition = ExaminationListViewModelFactory)
        viewModel(definition = ExaminationDetailsListViewModelFactory)
        // The first constructor argument is resolved from the container by type. The second comes
        // from the parameters given where the view model is requested, so callers must pass that
        // value.
        viewModel { params -> ExamRecordsListViewModel(get(), params.get()) }

        viewModel(definition = LookPdfViewModelFactory)
        viewModel(definition = SimulateExamViewModelFactory)

        viewModel(definition = RegisterViewModelFactory)
        viewModel(definition = RegisterContentViewModelDefinition.instance)

        viewModel(definition = LicenseViewModelDefinition.instance)
        viewModel(definition = LicenseContentViewModelDefinition.instance)

        viewModel(definition = MineViewModelFactory)
        viewModel(definition = VipViewModelFactory)
    }

    val networkModule = module {
        // A single keeps one MainApi per Koin container and builds it on first request, so its
        // base URL and interceptors stay fixed after that.
        single<MainApi>(definition = MainApiDefinition.instance)
    }
}
