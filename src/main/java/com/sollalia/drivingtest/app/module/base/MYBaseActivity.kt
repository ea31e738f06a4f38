/*
 * Base activity for view-binding screens with a view model that applies the status bar setup and
 * page style right after the superclass onCreate, and tracks in pageState whether the page is
 * resumed. onCreate, onResume and onPause are final, so subclasses cannot skip these steps.
 */
package com.sollalia.drivingtest.app.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMActivity
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.topon.module.common.PageState
import ui.StatusBarUtil

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {
    /**
     * Starts as FOREGROUND, so it reads FOREGROUND even before the first onResume.
     */
    var pageState = PageState.FOREGROUND

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setupStatusBar(this)
        StatusBarUtil.applyPageStyle(this)
    }


    /**
     * onResume sets FOREGROUND and onPause BACKGROUND, so pageState tells whether the page is shown.
     */
    final override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }
    
    final override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }
}
