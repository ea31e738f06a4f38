package com.sollalia.drivingtest.app.module.base

import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.list.BaseListViewModel
import com.galtalin.lib.module.dialog.LoadingDialogHelper
import com.sollalia.drivingtest.app.module.home.examination.ExaminationListFragment

/**
 * Shows the loading dialog on an examination list fragment only when showLoading is true.
 */
class ExaminationShowLoadingAction(
    private val showLoading: Boolean,
    fragment: ExaminationListFragment
) : Function0<Unit> {
    /**
     * Unchecked cast to the generic base type that LoadingDialogHelper accepts; type arguments are
     * not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private val fragment: MYBaseListFragment<ViewBinding, BaseListViewModel<Any>, Any> =
        fragment as MYBaseListFragment<ViewBinding, BaseListViewModel<Any>, Any>
    override fun invoke() {
        if (showLoading) {
            LoadingDialogHelper.showLoadingDialog(fragment)
        }
    }
}
