package com.galtalin.lib.module.dialog

import android.app.Dialog
import android.view.View

class ActionClickListener(
    private val listener: Any,
    private val dialog: Dialog?,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Types 0 and 1 need a BindDialogHolder.ResultCallback; any other type casts listener to a
        // no-argument function, so a mismatched listener throws ClassCastException.
        when (type) {
            0 -> {
                (listener as BindDialogHolder.ResultCallback).run {
                    onResult(2, "VIP充值使用")
                    dialog?.dismiss()
                }
            }
            1 -> {
                (listener as BindDialogHolder.ResultCallback).run {
                    onResult(6, "其他问题")
                    dialog?.dismiss()
                }
            }
            else -> {
                (listener as Function0<Unit>).invoke()
                // Uses cancel rather than dismiss, so the dialog's cancel listener also runs on
                // this path.
                dialog?.cancel()
            }
        }
    }

}
