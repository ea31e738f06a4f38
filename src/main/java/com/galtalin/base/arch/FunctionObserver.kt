/*
 * Observer that passes each LiveData value straight to the given function, whatever the type.
 */
package com.galtalin.base.arch

import androidx.lifecycle.Observer

class FunctionObserver(private val type: Int, private val function: (Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> function.invoke(t)
            else -> function.invoke(t)
        }
    }

}
