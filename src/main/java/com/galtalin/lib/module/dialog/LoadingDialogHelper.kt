package com.galtalin.lib.module.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.text.TextUtils
import android.view.View
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.wxpay.lib.R
import com.galtalin.lib.databinding.AhzxDialogLoadingBinding
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.lib.dialog.BindDialogFactory
import log.Logger

/**
 * Holds a dialog across fragments in one property; it is cleared only by
 * hideLoadingDialog, so a dialog that is never hidden stays referenced.
 */
object LoadingDialogHelper {
@SuppressLint("StaticFieldLeak")
@JvmField
var currentLoadingDialog: CommonBindDialog<*>? = null

/**
 * 显示loading
 */
fun showLoadingDialog(fragment: BaseVMFragment<*, *>, message: String? = null, backCancel: Boolean = true) {
    try {
        // An earlier dialog still showing is closed first, so the one reference held is the only
        // loading dialog on screen.
        hideLoadingDialog(fragment)
        currentLoadingDialog = BindDialogFactory.bindDialog<AhzxDialogLoadingBinding> {
            this.setLayoutRes(R.layout.ahzx_dialog_loading)
            this.setDialogCancelable(backCancel)
            // Touching outside never dismisses the loading dialog here, unlike
            // LoadingDialogBuilder where it is configurable.
            this.setCanceledOnTouchOutside(false)
            this.elevation = 0f
            this.setDimAmount(0.72f)
            this.onBindingCreated = { binding: AhzxDialogLoadingBinding, _: Dialog? ->
                binding.run {
                    tvShowMessage.visibility =
                        if (TextUtils.isEmpty(message)) View.GONE else View.VISIBLE
                    if (TextUtils.isEmpty(message).not()) {
                        tvShowMessage.text = message
                    }
                }
            }
        }
        currentLoadingDialog?.showInFragment(fragment)
    } catch (e: Exception) {
        Logger.error("Fragment showLoadingDialog error:${e.message}")
        e.printStackTrace()
    }
}

/**
 * 隐藏loading
 */
fun hideLoadingDialog(fragment: BaseVMFragment<*, *>) {
    try {
        if (currentLoadingDialog?.isDialogShowing() == true) {
            // After onSaveInstanceState a plain dismiss would throw, so state loss is accepted
            // instead.
            if (fragment.isStateSaved) {
                currentLoadingDialog?.dismissAllowingStateLoss()
            } else {
                currentLoadingDialog?.dismiss()
            }
            // Reset only when the dialog was showing; a dialog that is not showing keeps its
            // reference.
            currentLoadingDialog = null
        }
    } catch (e: Exception) {
        Logger.error("Fragment hideLoadingDialog error:${e.message}")
        e.printStackTrace()
    }
}
}
