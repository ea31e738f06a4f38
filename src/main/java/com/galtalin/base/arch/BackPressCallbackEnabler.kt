/*
 * Enables whatever OnBackPressedCallback it is invoked with, so it can be passed as a Kotlin
 * function value.
 */
package com.galtalin.base.arch

import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding

class BackPressCallbackEnabler(private val activity: BaseActivity<ViewBinding>) :
    Function1<OnBackPressedCallback, Unit> {
    override fun invoke(callback: OnBackPressedCallback) {
        callback.isEnabled = true
    }
}
