package com.galtalin.base.arch.list.adapter

import android.view.View

/**
 * Click listener bound to an item's onItemClickListener variable: operateScheme 0 passes a click
 * on a view inside the item to the adapter's item click listener.
 */
class LookAdClickListener(
    private val operateScheme: Int,
    private val adapter: BaseAdapter<*, *>,
    private val item: Any?,
    private val holder: BaseViewHolder<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        @Suppress("UNCHECKED_CAST")
        (adapter.itemClickListener as ListPageStateHandler<Any?>?)
            ?.onItemChildClick(view, item, holder.bindingAdapterPosition)
    }
}
