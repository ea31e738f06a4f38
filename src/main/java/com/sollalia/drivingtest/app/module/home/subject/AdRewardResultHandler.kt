/*
 * Same logic as AdRewardResultFallback. This is the handler AdDialogDismissAction passes as
 * onReward, so action runs only after a fully watched video.
 */
package com.sollalia.drivingtest.app.module.home.subject

import android.widget.Toast

class AdRewardResultHandler(
    private val fragment: SubjectFragment,
    private val action: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(rewarded: Boolean) {
        if (rewarded) {
            action()
        } else {
            Toast.makeText(fragment.requireContext(), "视频看完，才能免费使用一次哟!~", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
