package com.sollalia.drivingtest.app.module.main

import android.app.Application
import com.galtalin.lib.module.base.AhzxViewModel

/** The main screen's view model; the tabs keep their own. */
class MainViewModel(app: Application) : AhzxViewModel(app)
