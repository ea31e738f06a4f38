package com.sollalia.drivingtest.app.module.home.examination

import kotlinx.coroutines.CoroutineScope
import log.Logger

/**
 * Logs the insert failure and clears the loading state that the launcher set.
 */
class SaveExamErrorHandler(private val fragment: ExaminationListFragment) {
    suspend operator fun invoke(scope: CoroutineScope, it: Throwable) {
        Logger.tag(fragment.logTag).log("upData: $it")
        fragment.viewModel.showLoading.value = false
    }
}
