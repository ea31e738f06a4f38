/*
 * Function0 that shows the examination list fragment's loading dialog on invoke, but only when
 * showLoading was true at construction; with false it does nothing.
 */
package com.sollalia.drivingtest.app.module.base

import com.galtalin.lib.module.dialog.LoadingDialogHelper
import com.sollalia.drivingtest.app.module.home.examination.ExaminationListFragment

class ExaminationShowLoadingAction(
    private val showLoading: Boolean,
    private val fragment: ExaminationListFragment
) : Function0<Unit> {
    override fun invoke() {
        if (showLoading) {
            LoadingDialogHelper.showLoadingDialog(fragment)
        }
    }
}
