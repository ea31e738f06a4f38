package app.di

import com.sollalia.drivingtest.app.module.home.records.ExamRecordsListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * INTERIM: the app view models that are in the build, with the first commit's definitions
 * (the Factory and Definition objects in app.di, which read the screen's Bundle from the parameters).
 * MyApplication loads it. It goes when KoinModules.viewModelModule compiles (every screen's view
 * model in the build); MyApplication then loads that one instead.
 *
 * To add a view model: one line, viewModel(definition = FooViewModelFactory) (or
 * FooViewModelDefinition.instance), and take that factory file off the exclude list in app/pom.xml.
 */
val interimViewModelModule = module {
    viewModel(definition = HomeViewModelFactory)
    viewModel(definition = ExaminationListViewModelFactory)
    viewModel(definition = ExaminationDetailsListViewModelFactory)
    viewModel(definition = SimulateExamViewModelFactory)
    viewModel { params -> ExamRecordsListViewModel(get(), params.get()) }
    viewModel(definition = MainViewModelFactory)
    viewModel(definition = SelectCarTypeViewModelFactory)
    viewModel(definition = SubjectViewModelFactory)
    viewModel(definition = RegisterViewModelFactory)
    viewModel(definition = RegisterContentViewModelDefinition.instance)
    viewModel(definition = LicenseViewModelDefinition.instance)
    viewModel(definition = LicenseContentViewModelDefinition.instance)
    viewModel(definition = LookPdfViewModelFactory)
    viewModel(definition = MineViewModelFactory)
    viewModel(definition = VipViewModelFactory)
}
