/*
 * Shows a thank-you toast, then notifies the listener if one is set.
 */
package com.galtalin.lib.module.mine.feedback

import toast.ToastUtils

internal fun FeedbackViewModel.onSubmitSuccessAction(){
    ToastUtils.show(app, "提交成功，感谢您的反馈")
    listener?.onSubmitSuccess()
}
