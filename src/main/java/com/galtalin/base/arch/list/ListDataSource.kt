package com.galtalin.base.arch.list

/** Where a paged list gets its pages from. */
interface ListDataSource<T> {
    suspend fun onCreateObservable(pageIndex: Int): List<T>
}

/** An item with a key that stays the same while its content changes. */
interface ListItem {
    val key: Any
}

/** A diff callback that is also told when the adapter's list has changed. */
abstract class ItemCallbackWithData<T> : androidx.recyclerview.widget.DiffUtil.ItemCallback<T>() {
    open fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {}

    /**
     * Forwards to onCurrentListChanged, which subclasses override.
     */
    fun onListChanged(previousList: List<T>, currentList: List<T>) = onCurrentListChanged(previousList, currentList)
}
