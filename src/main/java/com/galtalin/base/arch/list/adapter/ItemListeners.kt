package com.galtalin.base.arch.list.adapter

import android.view.View

/** Item clicks of a list: the whole item, or a view inside it. */
interface ItemClickListener<in T> {
    /**
     * Empty defaults, so an implementer overrides only the clicks it handles.
     */
    fun onItemClick(view: View, item: T, position: Int) {}

    fun onItemChildClick(view: View, item: T, position: Int) {}
}

/** Item long clicks of a list; true when the long click is consumed. */
interface ItemLongClickListener<in T> {
    /**
     * The default false leaves the long click unconsumed.
     */
    fun onItemLongClick(view: View, item: T, position: Int): Boolean = false
}
