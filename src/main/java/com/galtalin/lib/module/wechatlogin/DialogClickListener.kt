/*
 * Click listener that closes a dialog and runs an optional action. The constructor picked by
 * argument order fixes the order: (dialog, action) dismisses first and then runs the action, while
 * (action, dialog) runs the action first and then calls cancel, which also fires any cancel
 * listener on the dialog.
 */
package com.galtalin.lib.module.wechatlogin

import android.app.Dialog
import android.view.View

class DialogClickListener private constructor(
        val mode: Int,
        val action: (() -> Unit)?,
        val dialog: Dialog?
) : View.OnClickListener {
    constructor(dialog: Dialog?, action: (() -> Unit)?) : this(0, action, dialog)
    constructor(action: (() -> Unit), dialog: Dialog?) : this(1, action, dialog)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {//先dismiss再执行
                dialog?.dismiss()
                action?.invoke()
            }
            else -> {//先执行再cancel
                action?.invoke()
                dialog?.cancel()
            }
        }
    }
}
