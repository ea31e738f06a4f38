package com.sollalia.drivingtest.app.common

import com.galtalin.base.arch.list.ItemCallbackWithData
import com.galtalin.base.arch.list.SimpleItemCallback

/** The list helpers the app's adapters share. */
object ListHelper {
    /** The base layer's diff callback (keys of ListItems, else equals), typed for the adapter's items. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getSimpleItemCallback(): ItemCallbackWithData<T> = SimpleItemCallback() as ItemCallbackWithData<T>
}
