/*
 * Base list activity that places an optional header view, supplied by the subclass, inside the
 * toolbar layout of its fixed binding and registers an app bar offset listener. initHeaderLayout
 * is final, so subclasses only provide getHeaderView and cannot skip these steps.
 */
package com.sollalia.drivingtest.app.module.base

import android.os.Bundle
import android.view.View
import com.galtalin.base.arch.AppBarOffsetListener
import com.galtalin.base.arch.list.BaseListActivity
import com.galtalin.base.arch.list.BaseListViewModel
import com.sollalia.drivingtest.app.databinding.ActivityBaseListWithHeaderBinding

abstract class BaseListWithHeaderActivity<VM : BaseListViewModel<T>, T> : BaseListActivity<ActivityBaseListWithHeaderBinding, VM, T>() {
    final override fun initHeaderLayout(savedInstanceState: Bundle?) {
        super.initHeaderLayout(savedInstanceState)
        // A null header adds nothing to the toolbar layout.
        getHeaderView()?.let {
            getBinding().toolbarLayout.addView(it)
        }
        // Registered whether or not a header view was added.
        getBinding().appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, 1))
    }

    abstract fun getHeaderView(): View?

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
