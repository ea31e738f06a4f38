/*
 * Dialog binding callback that copies a ResponseExceptionEvent's message into the message view.
 * The title and the dialog argument are left untouched.
 */
package com.galtalin.wxpay.lib

import android.app.Dialog
import com.galtalin.lib.databinding.AhzxDialogResponseExceptionBinding
import event.ResponseExceptionEvent

/**
 * 响应错误
 */
class ResponseExceptionTextAction(
    private val responseExceptionEvent: ResponseExceptionEvent,
) :
    Function2<AhzxDialogResponseExceptionBinding, Dialog?, Unit> {
    override fun invoke(binding: AhzxDialogResponseExceptionBinding, dialog: Dialog?) {
        binding.msg.text = responseExceptionEvent.message
    }
}
