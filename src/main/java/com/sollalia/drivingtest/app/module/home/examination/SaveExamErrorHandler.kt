package com.sollalia.drivingtest.app.module.home.examination

import kotlinx.coroutines.CoroutineScope
import log.Logger

/**
 * Logs the insert failure only; loadingState set by the launcher is not cleared here.
 */
class SaveExamErrorHandler(private val fragment: ExaminationListFragment) {
    suspend operator fun invoke(scope: CoroutineScope, it: Throwable) {
        Logger.tag(fragment.logTag).log("upData: $it")
    }
}
