/*
 * Enables the pull-to-refresh view only while the app bar is fully expanded. A type of 0 means
 * target is a list fragment, and any other value means a list activity.
 */
package com.galtalin.base.arch

import com.galtalin.base.databinding.FragmentBaseListWithHeaderBinding
import com.google.android.material.appbar.AppBarLayout
import com.sollalia.drivingtest.app.databinding.ActivityBaseListWithHeaderBinding
import com.sollalia.drivingtest.app.module.base.BaseListWithHeaderActivity

class AppBarOffsetListener(private val target: Any, private val type: Int) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Offset 0 means fully expanded, so -40 disables refresh.
        when (type) {
            0 -> ((target as BaseListWithHeaderFragment).viewBinding() as FragmentBaseListWithHeaderBinding)
                .refreshLayoutView
                .isEnabled = verticalOffset >= 0
            else -> ((target as BaseListWithHeaderActivity<*, *>).viewBinding() as ActivityBaseListWithHeaderBinding)
                .refreshLayoutView
                .isEnabled = verticalOffset >= 0
        }
    }

}
