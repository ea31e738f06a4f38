/*
 * Function0 that hides the examination list fragment's loading dialog only when built with
 * showLoading true. It mirrors ExaminationShowLoadingAction, so building both from one flag keeps
 * showing and hiding matched.
 */
package com.sollalia.drivingtest.app.module.base

import com.galtalin.lib.module.dialog.LoadingDialogHelper
import com.sollalia.drivingtest.app.module.home.examination.ExaminationListFragment

class ExaminationHideLoadingAction(
    private val showLoading: Boolean,
    private val fragment: ExaminationListFragment
) : Function0<Unit> {
    override fun invoke() {
        if (showLoading) {
            LoadingDialogHelper.hideLoadingDialog(fragment)
        }
    }
}
