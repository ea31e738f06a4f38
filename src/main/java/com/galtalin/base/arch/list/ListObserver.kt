/*
 * Routes a LiveData value by target type: an activity submits it as a list to its adapter, and a
 * fragment applies it as the refreshing flag.
 */
package com.galtalin.base.arch.list

import androidx.lifecycle.Observer

class ListObserver(val target: Any): Observer<Any?> {

  override fun onChanged(t: Any?) {
    when (target){
      is BaseListActivity<*, *, *>->{
        // A copy is submitted because submitList ignores a list that is the same instance as the
        // current one.
        val data= t as List<Any>
        (target as BaseListActivity<*, *, Any>).listAdapter.submitList(data.toMutableList())
      }
      is BaseListFragment<*,*,*>->{
        val refreshing = t as Boolean?
        if (refreshing != null) {
          target.refreshLayout?.isRefreshing =refreshing
        }
      }
      }
    }
}
