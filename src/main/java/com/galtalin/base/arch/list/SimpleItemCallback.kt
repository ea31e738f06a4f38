/*
 * Compares list items of any type: ListItem pairs are matched and compared by key. Other items are
 * matched by equality and are always reported as changed.
 */
package com.galtalin.base.arch.list

import android.annotation.SuppressLint

/**
 * 列表项为 ListItem 时按 key 比较
 */
class SimpleItemCallback : ItemCallbackWithData<Any>() {

  override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
    val newKey: Any = if(oldItem is ListItem && newItem is ListItem) newItem.key else  newItem
    val oldKey: Any = if(oldItem is ListItem && newItem is ListItem) oldItem.key else  oldItem
    return newKey == oldKey
  }
  @SuppressLint("DiffUtilEquals")
  override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
    if(oldItem is ListItem && newItem is ListItem){
      return oldItem.key == newItem.key
    }
    return false
  }
}
