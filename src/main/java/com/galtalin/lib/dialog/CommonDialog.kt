/*
 * A concrete BaseDialog that adds no view. onCreateView defers to DialogFragment, which supplies
 * none without a layout id, so only BaseDialog's window settings apply.
 */
package com.galtalin.lib.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class CommonDialog : BaseDialog() {

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }


}
