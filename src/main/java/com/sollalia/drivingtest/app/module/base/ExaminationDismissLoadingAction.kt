package com.sollalia.drivingtest.app.module.base

import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.list.BaseListViewModel
import com.galtalin.lib.module.dialog.LoadingDialogHelper
import com.sollalia.drivingtest.app.module.home.examination.ExaminationListFragment

/**
 * Same as the hide action; nothing happens when showLoading is false.
 */
class ExaminationDismissLoadingAction(val showLoading: Boolean, fragment: ExaminationListFragment) :
    Function0<Unit> {
    /**
     * Unchecked generic cast, as in the other examination loading actions.
     */
    @Suppress("UNCHECKED_CAST")
    private val fragment: MYBaseListFragment<ViewBinding, BaseListViewModel<Any>, Any> =
        fragment as MYBaseListFragment<ViewBinding, BaseListViewModel<Any>, Any>
    override fun invoke() {
        if (showLoading) LoadingDialogHelper.hideLoadingDialog(fragment)

    }
}
