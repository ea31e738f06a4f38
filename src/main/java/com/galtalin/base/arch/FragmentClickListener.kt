/*
 * Click handler for a fragment: type 0 navigates back, and any other type retries through the view
 * model, which needs a BaseVMFragment.
 */
package com.galtalin.base.arch

import android.view.View

class FragmentClickListener(private val fragment: BaseFragment, private val clickType: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickType) {
            0 -> fragment.goBack()
            else -> (fragment as BaseVMFragment<*, *>).viewModel.retry()
        }
    }

}
