/*
 * Click handler whose type selects the action. Type 0 presses back on an activity, 1 forwards an
 * adapter item click with its position, and any other type raises an examination list's showCount.
 */
package com.galtalin.base.arch

import android.view.View
import com.galtalin.base.arch.list.adapter.BaseAdapter
import com.galtalin.base.arch.list.adapter.ItemClickListener
import com.sollalia.drivingtest.app.module.home.examination.ExaminationListFragment

class ViewClickListener(private val target: Any, private val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> (target as BaseActivity<*>).onBackPressed()
            1 -> {
                val adapter = target as BaseAdapter<*, *>
                val itemPosition = BaseAdapter.findItemPosition(v)
                val item = adapter.currentList[itemPosition]
                @Suppress("UNCHECKED_CAST")
                (adapter.itemClickListener as ItemClickListener<Any?>?)?.onItemClick(v, item, itemPosition)
            }
            else -> {
                // Adds 50 when subjectType is 1 and 25 otherwise, so a count of 25 becomes 75 or
                // 50; a null count throws.
                target as ExaminationListFragment
                target.viewModel.showCount.value = target.viewModel.showCount.value!! + if (target.viewModel.subjectType == 1) 50 else 25
            }
        }
    }

}
