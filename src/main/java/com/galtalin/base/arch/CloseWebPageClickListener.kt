/*
 * Click handler with two actions. Type 0 asks a view-model activity to retry, and any other type
 * closes the activity hosting a web page fragment with a cancelled result.
 */
package com.galtalin.base.arch

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.galtalin.lib.module.web.WebPageFragment
import log.Logger

class CloseWebPageClickListener(private val target: Any, private val clickType: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> (target as BaseVMActivity<*, *>).viewModel.retry()
            else -> Companion.close(target as WebPageFragment)
        }
    }

    companion object {

        /**
         * A null fragment is ignored, and a detached or already finishing activity is only logged,
         * so finish is not called on it.
         */
        fun close(fragment: Fragment?) {
            if (fragment != null) {
                val activity = fragment.activity
                if (activity != null && !activity.isFinishing) {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                } else {
                    Logger.log("IntentUtils activity is null or is finishing")
                }
            }
        }

    }

}
