/*
 * Adds nothing to AhzxMineViewModel and only supplies a concrete type for injection.
 */
package com.sollalia.drivingtest.app.module.mine

import android.app.Application
import com.galtalin.lib.module.mine.AhzxMineViewModel

class MineViewModel(app: Application) : AhzxMineViewModel(app)
