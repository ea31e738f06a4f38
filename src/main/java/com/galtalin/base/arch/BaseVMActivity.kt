package com.galtalin.base.arch

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import pagestate.PageStateView

/**
 * An activity with a view model whose page state is shown over the content; the error page's
 * retry button calls the view model's retry.
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {

    abstract val viewModel: VM

    /**
     * Built on first use, so the page-state view exists only once it is needed.
     */
    val mStateView: PageStateView by lazy {
        PageStateView(PageStateView.PageStateBuilder(this, CloseWebPageClickListener(this, 0)))
    }

    /** Whether the content is laid out under the status bar. */
    open fun isFullScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is the owner, so updates stop when it is destroyed.
        viewModel.pageState.observe(this, LiveDataObserver(this, 0))
    }

    fun renderPageState(pageState: PageState) {
        mStateView.showState(pageState)
    }
}
