package com.galtalin.base.arch

import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Base of every fragment: a MainScope cancelled in onDestroy, the host's top bar, and back
 * handling that the host activity asks through interceptBackPressed.
 */
abstract class BaseFragment : Fragment(), CoroutineScope by MainScope() {

    val logTag: String = javaClass.simpleName

    /** The top bar of the hosting BaseActivity, when it has one. */
    val topBar: QMUITopBar?
        get() = (activity as? BaseActivity<*>)?.topBar

    /** Returns true when the fragment has handled the back press itself. */
    open fun interceptBackPressed(): Boolean = false

    fun goBack() {
        // Goes through the dispatcher, so registered callbacks and the activity's own back
        // handling run. Does nothing once detached.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends every coroutine started in this scope, so none outlives the fragment.
        cancel()
    }
}
