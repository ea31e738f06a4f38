/*
 * Callable that cancels the given dialog, or does nothing when it is null.
 */
package com.sollalia.drivingtest.app.module.home.examination

import android.app.Dialog

class CancelDialogAction(private val dialog: Dialog?) : () -> Unit {
    override fun invoke(): Unit = dialog?.cancel() ?: Unit
}
