/*
 * When showLoading is set, builds a loading dialog, records it in LoadingDialogHelper and shows it
 * in activity, so the hide actions can later find and dismiss it.
 */
package com.sollalia.drivingtest.app.module.base

import androidx.viewbinding.ViewBinding
import com.galtalin.lib.module.base.AhzxViewModel
import com.galtalin.lib.module.dialog.LoadingDialogBuilder
import com.galtalin.lib.module.dialog.LoadingDialogHelper
import log.Logger
import com.galtalin.lib.dialog.BindDialogFactory

class ShowLoadingDialogAction(
    private val showLoading: Boolean,
    private val activity: MYBaseMainActivity<*, *>,
) : () -> Unit {
    override operator fun invoke() {
        if (showLoading) {
            try {
                val loadingDialog = BindDialogFactory.create(LoadingDialogBuilder(null, true, false))
                // Stored before showing, so it is registered even if showInActivity throws.
                LoadingDialogHelper.currentLoadingDialog = loadingDialog
                loadingDialog.showInActivity(activity)
            } catch (e: Exception) {
                Logger.error(StringBuilder("FragmentActivity showLoadingDialog error:").append(e).toString())
                e.printStackTrace()
            }
        }
    }
}
