/*
 * Performs the same steps as HideLoadingDialogAction: when showLoading is set, it dismisses and
 * forgets the dialog held in LoadingDialogHelper.
 */
package com.sollalia.drivingtest.app.module.base

import androidx.viewbinding.ViewBinding
import com.galtalin.lib.module.base.AhzxViewModel
import com.galtalin.lib.module.dialog.LoadingDialogHelper
import log.Logger

class HideLoadingDialogFallbackAction(
    private val showLoading: Boolean,
    private val activity: MYBaseMainActivity<*, *>,
) : () -> Unit {
    override operator fun invoke() {
        if (showLoading) {
            try {
                // Only a dialog that reports itself as showing is dismissed; otherwise the slot is
                // left as is.
                if (LoadingDialogHelper.currentLoadingDialog?.isDialogShowing() == true) {
                    LoadingDialogHelper.currentLoadingDialog?.dismiss()
                    LoadingDialogHelper.currentLoadingDialog = null
                }
            } catch (e: Exception) {
                Logger.error(StringBuilder("FragmentActivity hideLoadingDialog error:").append(e).toString())
                e.printStackTrace()
            }
        }
    }
}
