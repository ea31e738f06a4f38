package com.galtalin.base.arch

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import androidx.annotation.CallSuper
import lifecycle.SimpleActivityLifecycleCallbacks
import task.PauseTask

/**
 * Reports a pause only if no resume follows within 500 ms, so switching between activities is not
 * seen as leaving.
 */
abstract class ActivityResumePauseCallback : SimpleActivityLifecycleCallbacks() {
    val handler = Handler()
    var isPaused = true
    var currentActivity: Activity? = null
    var hasResumed = false
    var pendingPauseTask: PauseTask? = null

    abstract fun onFirstResumed(activity: Activity)

    /** Called when a pause was not followed by a resume within the delay (see PauseTask). */
    open fun onBackground(activity: Activity) {}

    // An activity is current from its creation, so work started in its onCreate can show dialogs over it.
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    @CallSuper
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        if (!hasResumed) {
            // onFirstResumed fires once, on the first resume ever seen.
            onFirstResumed(activity)
        }
        isPaused = false
        hasResumed = true
        if (pendingPauseTask != null) {
            // A resume within the delay cancels the pending pause.
            handler.removeCallbacks(pendingPauseTask!!)
        }
    }

    @CallSuper
    final override fun onActivityPaused(activity: Activity) {
        isPaused = true
        if (pendingPauseTask != null) {
            // Only one pause task is pending at a time; a newer pause replaces it.
            handler.removeCallbacks(pendingPauseTask!!)
        }
        // Handled after a short delay; a resume in between cancels it
        pendingPauseTask = PauseTask(1, this, activity)
        handler.postDelayed(pendingPauseTask!!, 500)
    }

}
