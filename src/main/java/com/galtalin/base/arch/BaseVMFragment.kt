package com.galtalin.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.galtalin.base.util.BindingInflater
import pagestate.PageStateView

/**
 * A fragment with a view binding inflated from its VB type argument and a view model whose page
 * state is shown over the fragment's view.
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: VB

    val mStateView: PageStateView by lazy { PageStateView(createPageConfig()) }

    abstract fun getViewModel(): VM

    /** The view model, as other classes read it. */
    @get:JvmName("requireViewModel")
    val viewModel: VM
        get() = getViewModel()

    open fun createPageConfig(): PageStateView.PageStateBuilder =
        PageStateView.PageStateBuilder(this, FragmentClickListener(this, 1))

    /** When enabled, the view model's first load starts as soon as the view is ready. */
    open fun isAutoLoadEnabled(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // VB must be a concrete class in this fragment's superclass chain, or inflation throws
        // IllegalArgumentException.
        mViewBinding = BindingInflater.inflate(this, inflater, container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order: views are set up and bound, then observers attach, then onViewReady runs, and
        // only then the first load, so its states reach the observers.
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        onViewBound(view)
        // viewLifecycleOwner ends observation with the view, so a recreated view does not get a
        // second observer.
        getViewModel().pageState.observe(viewLifecycleOwner) { onPageStateChanged(it) }
        observeViewModel()
        onViewReady(view, savedInstanceState)
        if (isAutoLoadEnabled()) {
            getViewModel().retry()
        }
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    open fun onViewBound(view: View) {}

    open fun observeViewModel() {}

    open fun onViewReady(view: View, savedInstanceState: Bundle?) {}

    open fun onPageStateChanged(pageState: PageState?) {
        pageState?.let { showPageState(it) }
    }

    open fun showPageState(pageState: PageState) {
        mStateView.showState(pageState)
    }
}
