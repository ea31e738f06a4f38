/*
 * Runs when the gate dialog's countdown ends: if the dialog is still showing, it starts the reward
 * ad, routing its result to action, then dismisses the dialog.
 */
package com.sollalia.drivingtest.app.module.home.subject

import android.app.Dialog

class AdDialogDismissAction(
    private val dialog: Dialog?,
    private val fragment: SubjectFragment,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        dialog?.let {
            // A null or already closed dialog does nothing.
            if (it.isShowing) {
                fragment.showRewardAd(
                    activity = fragment.requireActivity(),
                    onReward = AdRewardResultHandler(fragment = fragment, action = action)
                )
                it.dismiss()
            }
        }
    }
}
