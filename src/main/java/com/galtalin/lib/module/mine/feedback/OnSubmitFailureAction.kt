/*
 * Shows a failure toast; the error itself is ignored.
 */
package com.galtalin.lib.module.mine.feedback

import toast.ToastUtils

internal fun FeedbackViewModel.onSubmitFailureAction(e: Throwable){
    ToastUtils.show(app, "提交失败，请稍后再试")
}
