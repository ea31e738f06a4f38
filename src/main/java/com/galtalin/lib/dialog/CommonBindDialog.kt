/*
 * A dialog that inflates the data-binding layout given to setLayoutRes. Once BaseDialog has
 * applied its window settings, it hands the binding and the platform dialog to onBindingCreated.
 */
package com.galtalin.lib.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.properties.Delegates

class CommonBindDialog<T : ViewDataBinding> : BaseDialog() {

    var onBindingCreated: ((T, Dialog?) -> Unit)? = null

    /**
     * Delegates.notNull throws IllegalStateException if onCreateView reads this before
     * setLayoutRes has been called.
     */
    private var layoutId: Int by Delegates.notNull()

    fun setLayoutRes(@LayoutRes layoutId: Int) {
        this.layoutId = layoutId
    }

    lateinit var binding: T

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingCreated?.invoke(binding, dialog)
    }

    /**
     * Does nothing while the host activity is finishing.
     */
    final override fun dismissAllowingStateLoss() {
        if (!activity!!.isFinishing) {
            super.dismissAllowingStateLoss()
        }
    }
}
