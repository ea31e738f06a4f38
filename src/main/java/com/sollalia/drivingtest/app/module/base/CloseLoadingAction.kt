/*
 * No-argument function that hides the loading dialog of the list fragment it was built with, each
 * time it is invoked.
 */
package com.sollalia.drivingtest.app.module.base

import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.list.BaseListViewModel
import com.galtalin.lib.module.dialog.LoadingDialogHelper

class CloseLoadingAction(private val fragment: MYBaseListFragment<*, *, *>) :
    Function0<Unit> {
    override fun invoke() {
        LoadingDialogHelper.hideLoadingDialog(fragment)
    }
}
