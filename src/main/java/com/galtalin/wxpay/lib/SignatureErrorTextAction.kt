/*
 * Binding callback that writes a fixed signature-error title and message into the
 * response-exception dialog; the dialog argument is ignored.
 */
package com.galtalin.wxpay.lib

import android.app.Dialog
import com.galtalin.lib.databinding.AhzxDialogResponseExceptionBinding

/**
 * 签名错误
 */
object SignatureErrorTextAction :
    Function2<AhzxDialogResponseExceptionBinding, Dialog?, Unit> {
    override fun invoke(binding: AhzxDialogResponseExceptionBinding, dialog: Dialog?) {
        binding.title.text = "签名错误"
        binding.msg.text = "请检查签名文件是否使用正确"
    }
}
