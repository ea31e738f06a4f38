package com.sollalia.drivingtest.app.module.base

import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.list.BaseListViewModel
import com.galtalin.lib.module.dialog.LoadingDialogHelper
import com.sollalia.drivingtest.app.module.home.examination.ExaminationListFragment

/**
 * Hides the loading dialog for an examination list fragment, but only when showLoading is true.
 */
class ExaminationHideLoadingAction(
    private val showLoading: Boolean,
    fragment: ExaminationListFragment
) : Function0<Unit> {
    /**
     * Unchecked cast; only the raw MYBaseListFragment type is checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private val fragment: MYBaseListFragment<ViewBinding, BaseListViewModel<Any>, Any> =
        fragment as MYBaseListFragment<ViewBinding, BaseListViewModel<Any>, Any>
    override fun invoke() {
        if (showLoading) {
            LoadingDialogHelper.hideLoadingDialog(fragment)
        }
    }
}
