package com.galtalin.base.arch.list

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.galtalin.base.R
import com.galtalin.base.arch.BaseVMActivity
import com.galtalin.base.arch.list.adapter.BaseAdapter

/**
 * A paged list screen as an activity: the layout's recyclerView shows the view model's items,
 * its refreshLayoutView refreshes them.
 */
abstract class BaseListActivity<VB : ViewBinding, VM : BaseListViewModel<T>, T : Any> : BaseVMActivity<VB, VM>() {
    var refreshLayout: SwipeRefreshLayout? = null

    abstract val listAdapter: BaseAdapter<T, *>

    override fun initViews(savedInstanceState: Bundle?) {
        // The header is set up before the list.
        initHeaderLayout(savedInstanceState)
        // The layout must have a recyclerView. Without it findViewById returns null and the next
        // line throws.
        val recyclerView = mViewBinding.root.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = listAdapter
        // refreshLayoutView is optional; without it the list has no pull-to-refresh.
        refreshLayout = mViewBinding.root.findViewById(R.id.refreshLayoutView)
        refreshLayout?.setOnRefreshListener(ActivityRefreshListener(this))
        viewModel.itemsLiveData.observe(this, ListObserver(this))
    }

    open fun initHeaderLayout(savedInstanceState: Bundle?) {}
}
