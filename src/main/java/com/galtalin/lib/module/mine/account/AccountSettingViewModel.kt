package com.galtalin.lib.module.mine.account

import android.app.Application
import com.galtalin.base.arch.BaseViewModel

/** The account page's view model; the log-out runs on it (LogoutConfirmDialog). */
class AccountSettingViewModel(app: Application) : BaseViewModel(app)
