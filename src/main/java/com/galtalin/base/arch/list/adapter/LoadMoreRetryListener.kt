package com.galtalin.base.arch.list.adapter

import android.view.View

/** A tap on the failed load-more footer asks the adapter's owner to load the page again. */
class LoadMoreRetryListener(private val adapter: BaseAdapter<*, *>) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Does nothing while the adapter has no retry action set.
        adapter.onLoadMoreRetry?.invoke()
    }
}
