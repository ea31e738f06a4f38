/*
 * Hides the examination list fragment's loading dialog when invoked, but only if showLoading was
 * true at construction; with false, invoking does nothing.
 */
package com.sollalia.drivingtest.app.module.base

import com.galtalin.lib.module.dialog.LoadingDialogHelper
import com.sollalia.drivingtest.app.module.home.examination.ExaminationListFragment

class ExaminationDismissLoadingAction(val showLoading: Boolean, private val fragment: ExaminationListFragment) :
    Function0<Unit> {
    override fun invoke() {
        if (showLoading) LoadingDialogHelper.hideLoadingDialog(fragment)

    }
}
