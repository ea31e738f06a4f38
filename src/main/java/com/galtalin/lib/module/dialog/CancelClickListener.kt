/*
 * Handles a click by reading the untyped listener according to type. Type 0 treats it as a result
 * callback, reports code 4 and dismisses the dialog. Type 1 dismisses the dialog, then runs an
 * optional no-argument function. Any other type notifies a SubjectFragment's view model and
 * cancels the dialog.
 */
package com.galtalin.lib.module.dialog

import android.app.Dialog
import android.view.View
import com.sollalia.drivingtest.app.module.home.subject.SubjectFragment

class CancelClickListener(
    private val listener: Any?,
    private val dialog: Dialog?,
    private val type: Int
) : View.OnClickListener {

    /**
     * Fixes type to 1, so a null listener here only dismisses the dialog.
     */
    constructor(dialog: Dialog?, listener: (() -> Unit)?) : this(listener, dialog, 1)

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (listener as BindDialogHolder.ResultCallback).run {
                    onResult(4, "内容相关")
                    dialog?.dismiss()
                }
            }
            1 -> {
                // The nullable function type lets a null listener pass the cast instead of
                // throwing.
                val listener = listener as (() -> Unit)?
                dialog?.dismiss()
                listener?.invoke()
            }
            else -> {
                val fragment = listener as SubjectFragment
                fragment.getViewModel().onVipDialogClosed()
                dialog?.cancel()
            }
        }
    }

}
