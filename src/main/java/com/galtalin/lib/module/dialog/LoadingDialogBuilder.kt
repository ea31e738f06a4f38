/*
 * When invoked as a function, it sets up a CommonBindDialog as a loading dialog. It applies the
 * loading layout and takes the back-key and outside-touch cancel flags from the constructor. It
 * sets no elevation and a 0.72 dim, and registers a binding callback that fills in the message.
 */
package com.galtalin.lib.module.dialog

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import com.galtalin.wxpay.lib.R
import com.galtalin.lib.databinding.AhzxDialogLoadingBinding
import com.galtalin.lib.dialog.CommonBindDialog

/**
 * 加载弹窗: ahzx_dialog_loading.xml
 *  @param message 提示内容，空：不显示
 *  @param backCancel 是否允许按返回键消失
 *  @param touchCancel 是否允许点击周围消失
 */
class LoadingDialogBuilder(
    private val message: String?,
    private val backCancel: Boolean,
    private val touchCancel: Boolean
) : (CommonBindDialog<AhzxDialogLoadingBinding>) -> Unit {

    override fun invoke(commonBindDialog: CommonBindDialog<AhzxDialogLoadingBinding>) {
        commonBindDialog.setLayoutRes(R.layout.ahzx_dialog_loading)
        commonBindDialog.setDialogCancelable(backCancel)
        commonBindDialog.setCanceledOnTouchOutside(touchCancel)
        commonBindDialog.elevation = 0f
        commonBindDialog.setDimAmount(0.72f)
        // Runs once the binding exists, so the message view is reached here rather than during the
        // setup above.
        commonBindDialog.onBindingCreated = { binding: AhzxDialogLoadingBinding, _: Dialog? ->
            binding.run {
                // TextUtils.isEmpty is true for both null and zero-length text, so either hides
                // the message row.
                tvShowMessage.visibility = if (TextUtils.isEmpty(message)) View.GONE else View.VISIBLE
                // The text is set only when the row is visible; a hidden row keeps its layout
                // default.
                if (TextUtils.isEmpty(message).not()) {
                    tvShowMessage.text = message
                }
            }
        }
    }

}
