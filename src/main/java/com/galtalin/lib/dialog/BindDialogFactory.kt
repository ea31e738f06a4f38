package com.galtalin.lib.dialog

import androidx.databinding.ViewDataBinding

/** Builds a CommonBindDialog from a configuration block (layout, binding callback). */
object BindDialogFactory {
    @JvmStatic
    fun <T : ViewDataBinding> bindDialog(block: CommonBindDialog<T>.() -> Unit): CommonBindDialog<T> =
        CommonBindDialog<T>().apply(block)

    /** The same, with the configuration as a function object. */
    @JvmStatic
    fun <T : ViewDataBinding> create(configurer: (CommonBindDialog<T>) -> Unit): CommonBindDialog<T> =
        CommonBindDialog<T>().also(configurer)
}
