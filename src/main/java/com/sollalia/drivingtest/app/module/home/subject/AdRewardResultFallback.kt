/*
 * Handles a reward ad result. A finished video runs the action. Otherwise a short toast says the
 * video must be watched to earn one free use.
 */
package com.sollalia.drivingtest.app.module.home.subject

import android.widget.Toast

class AdRewardResultFallback(private val fragment: SubjectFragment,private val action: () -> Unit): (Boolean) -> Unit {
    override fun invoke(rewarded: Boolean) {
        if (rewarded) {
            action()//执行正常操作
        } else {
            Toast.makeText(fragment.requireContext(), "视频看完，才能免费使用一次哟!~", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
