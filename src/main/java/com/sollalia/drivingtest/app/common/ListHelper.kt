package com.sollalia.drivingtest.app.common

import com.galtalin.base.arch.list.ItemCallbackWithData
import com.galtalin.base.arch.list.SimpleItemCallback

/** List helpers of the app's screens. */
object ListHelper {
    /** The diff callback of the plain lists: items compared by equals (ListItems by key). */
    @Suppress("UNCHECKED_CAST")
    fun <T> getSimpleItemCallback(): ItemCallbackWithData<T> = SimpleItemCallback() as ItemCallbackWithData<T>
}
