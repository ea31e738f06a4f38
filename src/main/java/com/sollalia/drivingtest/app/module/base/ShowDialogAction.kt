/*
 * No-argument function that shows the list fragment's loading dialog with a fixed message each
 * time it is invoked.
 */
package com.sollalia.drivingtest.app.module.base

import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.list.BaseListViewModel
import com.galtalin.lib.module.dialog.LoadingDialogHelper

class ShowDialogAction(private val fragment: MYBaseListFragment<*, *, *>) :
    Function0<Unit> {
    override fun invoke() {
        LoadingDialogHelper.showLoadingDialog(fragment, "资源解锁中...")
    }
}
