/*
 * Handles a pull-to-refresh from a list activity: when canLoad allows, it saves the page index and
 * starts a REFRESH load; otherwise it stops the spinner.
 */
package com.galtalin.base.arch.list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galtalin.base.arch.LoadType

class ActivityRefreshListener(val activity: BaseListActivity<*, *, *>) :
  SwipeRefreshLayout.OnRefreshListener {
  override fun onRefresh() {
    if (activity.viewModel.canLoad()){
      with(activity.viewModel){
        lastLoadedSize = 0
        previousPageIndex = pageIndex
        loadData(LoadType.REFRESH)
      }
    }else {
      activity.refreshLayout?.isRefreshing = false
    }

  }

}
