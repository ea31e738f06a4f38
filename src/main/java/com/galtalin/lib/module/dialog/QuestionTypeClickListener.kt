/*
 * Reports a question-type choice to the callback, then dismisses the dialog. Type 0 sends code 1;
 * every other type sends code 5.
 */
package com.galtalin.lib.module.dialog

import android.app.Dialog
import android.view.View

class QuestionTypeClickListener(
    private val listener: BindDialogHolder.ResultCallback,
    private val dialog: Dialog?,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                listener.onResult(1, "账户相关")
                dialog?.dismiss()
            }
            else -> {
                listener.onResult(5, "需求建议")
                dialog?.dismiss()
            }
        }
    }

}
