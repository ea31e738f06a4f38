package com.galtalin.base.arch.list

import androidx.annotation.LayoutRes
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.sollalia.drivingtest.app.BR

/**
 * The adapter of a paged list fragment: items bound to the layout's viewModel variable (BR 24),
 * clicks to its onItemClickListener variable (BR 19), both handled by the fragment.
 */
open class PageAdapter<T : Any>(fragment: BaseListFragment<*, *, T>, @LayoutRes private val layoutId: Int) :
    CommonAdapter<T>(
        fragment.diffCallback,
        bindingVariableId = BR.viewModel,
        clickVariableId = BR.onItemClickListener,
        itemClickListener = fragment,
        itemLongClickListener = fragment
    ) {
    init {
        // A tap on the failed footer asks the fragment's view model to load more again.
        onLoadMoreRetry = { fragment.viewModel.loadMore() }
    }

    /**
     * Every item uses the same layout.
     */
    override fun getItemLayoutId(): Int = layoutId
}

fun <T : Any> BaseListFragment<*, *, T>.createPageAdapter(@LayoutRes layoutId: Int): PageAdapter<T> =
    PageAdapter(this, layoutId)
