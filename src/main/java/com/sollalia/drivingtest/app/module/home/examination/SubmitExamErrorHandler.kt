/*
 * Logs a failed result insert under the fragment's tag, and unlike SaveExamErrorHandler it leaves
 * showLoading unchanged.
 */
package com.sollalia.drivingtest.app.module.home.examination

import kotlinx.coroutines.CoroutineScope
import log.Logger

class SubmitExamErrorHandler(private val fragment: ExaminationListFragment) {
    suspend operator fun invoke(scope: CoroutineScope, it: Throwable) {
        Logger.tag(fragment.logTag).log("upData: $it")
    }
}
