package com.galtalin.lib.module.mine.vip

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.galtalin.lib.module.wechatlogin.AhzxLoginActivity

/**
 * Type 1: the login page's result for a LoginResultLauncherLifecycleObserver. RESULT_OK runs its
 * success callback, anything else its failure callback; both are cleared for the next request.
 */
class ResultCallback(private val target: Any, private val type: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val observer = target as AhzxLoginActivity.LoginResultLauncherLifecycleObserver
        if (result.resultCode == Activity.RESULT_OK) {
            observer.successCallback?.invoke()
        } else {
            observer.failureCallback?.invoke()
        }
        observer.successCallback = null
        observer.failureCallback = null
    }
}
