package task

import android.app.Activity
import com.galtalin.base.arch.ActivityResumePauseCallback

/**
 * Runs when a pause was not followed by a resume in time: the app went to the background, so the
 * next resume counts as a first resume again.
 */
class PauseTask(
    private val type: Int,
    private val callback: ActivityResumePauseCallback,
    private val activity: Activity
) : Runnable {
    override fun run() {
        // hasResumed is reset before onBackground, so code reacting to the background sees the
        // reset state.
        callback.hasResumed = false
        callback.onBackground(activity)
    }
}
