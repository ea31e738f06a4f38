package di

import android.os.Bundle
import com.galtalin.lib.module.mine.account.AccountSettingViewModel
import com.galtalin.lib.module.mine.feedback.FeedbackViewModel
import com.galtalin.lib.module.wechatlogin.WeChatLoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The library screens' view models (the app's own are in app.di.KoinModules). */
val viewModelModule = module {
    // The login page passes its intent extras, which hold "login_channel_list".
    viewModel { (bundle: Bundle) -> WeChatLoginViewModel(get(), bundle) }
    // Each get() is resolved by type from the other Koin modules. A missing definition fails only
    // when the view model is requested.
    viewModel { AccountSettingViewModel(get()) }
    viewModel { FeedbackViewModel(get(), get()) }
}
