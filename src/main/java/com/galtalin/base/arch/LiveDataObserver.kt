/*
 * Observer whose type selects the action. Type 0 renders a PageState on an activity, 1 submits a
 * mutable copy of a list to a fragment's page adapter, and anything else calls target as a
 * function.
 */
package com.galtalin.base.arch

import androidx.lifecycle.Observer
import com.galtalin.base.arch.list.BaseListFragment

class LiveDataObserver(private val target: Any, private val type: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> (target as BaseVMActivity<*, *>).renderPageState(it as PageState)
            1 -> {
                val result = (it as List<Any>).toMutableList()
                (target as BaseListFragment<*, *, Any>).createPageAdapter().submitList(result)
            }
            else -> (target as (Any?) -> Unit).invoke(it)
        }
    }

}
