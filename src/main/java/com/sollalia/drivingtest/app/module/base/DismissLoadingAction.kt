/*
 * No-argument function that hides the given list fragment's loading dialog on every call, doing
 * the same as CloseLoadingAction.
 */
package com.sollalia.drivingtest.app.module.base

import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.list.BaseListViewModel
import com.galtalin.lib.module.dialog.LoadingDialogHelper

class DismissLoadingAction(private val fragment: MYBaseListFragment<*, *, *>) :
    Function0<Unit> {
    override fun invoke() {
        LoadingDialogHelper.hideLoadingDialog(fragment)
    }
}
