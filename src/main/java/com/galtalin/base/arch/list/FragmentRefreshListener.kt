/*
 * Handles a pull-to-refresh from a list fragment: when no load is running it saves the page index
 * and starts a REFRESH. Otherwise it turns the spinner off. Unlike ActivityRefreshListener, it
 * ignores isEmpty.
 */
package com.galtalin.base.arch.list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galtalin.base.arch.LoadType

class FragmentRefreshListener(
  val fragment: BaseListFragment<*, *, *>,
  val refreshLayout: SwipeRefreshLayout
) : SwipeRefreshLayout.OnRefreshListener {
  override fun onRefresh() {
    if (!fragment.viewModel.isLoading){
      with(fragment.viewModel){
        lastLoadedSize = 0
        previousPageIndex = pageIndex
        loadData(LoadType.REFRESH)
      }
    }else {
      refreshLayout?.isRefreshing = false
    }

  }

}
