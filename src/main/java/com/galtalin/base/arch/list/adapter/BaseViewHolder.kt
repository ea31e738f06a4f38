package com.galtalin.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

/** A holder that is the lifecycle owner of its binding, so LiveData in item layouts works. */
class BaseViewHolder<V : ViewDataBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root), LifecycleOwner {
    val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * The registry starts in INITIALIZED. Item observers get updates only once it is moved to an
     * active state.
     */
    override val lifecycle get() = lifecycleRegistry
}
