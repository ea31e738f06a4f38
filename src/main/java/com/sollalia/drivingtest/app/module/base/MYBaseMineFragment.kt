/*
 * Base for mine-page fragments that sets up the status bar in dark mode once the view is ready and
 * records foreground state in pageState; all three callbacks are final.
 */
package com.sollalia.drivingtest.app.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.galtalin.lib.module.mine.AhzxMineFragment
import com.galtalin.lib.module.mine.AhzxMineViewModel
import com.galtalin.topon.module.common.PageState
import ui.StatusBarUtil

abstract class MYBaseMineFragment<VB : ViewBinding, VM : AhzxMineViewModel> : AhzxMineFragment<VB, VM>() {
    var pageState = PageState.FOREGROUND
    final override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        StatusBarUtil.setupStatusBar(activity)
        // Uses setDarkMode where the other bases call applyPageStyle.
        StatusBarUtil.setDarkMode(activity)

    }

    final override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    final override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }
}
