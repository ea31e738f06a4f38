package com.galtalin.wxpay.lib

import com.galtalin.lib.dialog.CommonBindDialog

/**
 * 签名错误
 */
object SignatureErrorDialogBinder : Function1<CommonBindDialog, Unit> {
    /**
     * Uses the shared response-exception layout and binds it with the fixed signature-error text.
     */
    override fun invoke(dialog: CommonBindDialog) {
        dialog.setLayoutId(R.layout.ahzx_dialog_response_exception)
        dialog.onBindingCreated = SignatureErrorTextAction
    }
}
