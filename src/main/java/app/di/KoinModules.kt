package app.di

import com.sollalia.drivingtest.app.module.cartype.SelectCarTypeViewModel
import com.sollalia.drivingtest.app.module.home.HomeViewModel
import com.sollalia.drivingtest.app.module.home.exam.SimulateExamViewModel
import com.sollalia.drivingtest.app.module.home.examination.ExaminationListViewModel
import com.sollalia.drivingtest.app.module.home.examination.detail.ExaminationDetailsListViewModel
import com.sollalia.drivingtest.app.module.home.pdf.LookPdfViewModel
import com.sollalia.drivingtest.app.module.home.subject.SubjectViewModel
import com.sollalia.drivingtest.app.module.main.MainViewModel
import com.sollalia.drivingtest.app.module.mine.MineViewModel
import com.sollalia.drivingtest.app.module.mine.vip.VipViewModel
import com.sollalia.drivingtest.app.module.register.RegisterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.galtalin.lib.net.MainApi

object KoinModules {

    /**
     * Most view models take one dependency resolved by Koin; MainViewModel takes two.
     */
    val viewModelModule = module {
        viewModel { MainViewModel(get(), get()) }
        viewModel { HomeViewModel(get()) }

        viewModel { SelectCarTypeViewModel(get()) }
        viewModel { SubjectViewModel(get()) }

        viewModel { ExaminationListViewModel(get()) }
        viewModel { ExaminationDetailsListViewModel(get()) }

        viewModel { LookPdfViewModel(get()) }
        viewModel { SimulateExamViewModel(get()) }

        viewModel { RegisterViewModel(get()) }
        // Definitions that need a Bundle are classes so they can destructure the caller's
        // parameters.
        viewModel(definition = RegisterContentViewModelDefinition.instance)

        // This one takes no parameters and could be a lambda; it still shares the class form.
        viewModel(definition = LicenseViewModelDefinition.instance)
        viewModel(definition = LicenseContentViewModelDefinition.instance)

        viewModel { MineViewModel(get()) }
        viewModel { VipViewModel(get()) }
    }

    val networkModule = module {
        // single makes one MainApi, and therefore one OkHttp client, shared by all view models.
        single<MainApi>(definition = MainApiDefinition.instance)
    }
}
