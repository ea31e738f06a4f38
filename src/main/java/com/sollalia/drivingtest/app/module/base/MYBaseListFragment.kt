/*
 * Base list fragment for view-binding lists of non-null items. Auto load is off and final, the
 * status bar is styled once the host activity is created, and pageState follows the resume and
 * pause callbacks.
 */
package com.sollalia.drivingtest.app.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.list.BaseListFragment
import com.galtalin.base.arch.list.BaseListViewModel
import com.galtalin.topon.module.common.PageState
import ui.StatusBarUtil

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T : Any> : BaseListFragment<VB, VM, T>() {
    final override fun isAutoLoadEnabled() = false
    var pageState = PageState.FOREGROUND
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Uses activity, which is attached by the time onActivityCreated runs.
        StatusBarUtil.setupStatusBar(activity)
        StatusBarUtil.applyPageStyle(activity)
    }

    /**
     * Open, unlike onPause; an override must call super to keep pageState correct.
     */
    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    /**
     * A paused list reports BACKGROUND until it resumes.
     */
    final override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }
}
