/*
 * Sets up a common bind dialog for signature errors. It applies the shared response-exception
 * layout and installs SignatureErrorTextAction to fill in the text once the binding exists.
 */
package com.galtalin.wxpay.lib

import com.galtalin.lib.databinding.AhzxDialogResponseExceptionBinding
import com.galtalin.lib.dialog.CommonBindDialog

/**
 * 签名错误
 */
object SignatureErrorDialogBinder : Function1<CommonBindDialog<AhzxDialogResponseExceptionBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<AhzxDialogResponseExceptionBinding>) {
        dialog.setLayoutRes(R.layout.ahzx_dialog_response_exception)
        dialog.onBindingCreated = SignatureErrorTextAction
    }
}
