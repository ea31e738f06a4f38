/*
 * Shows loading, error or empty placeholder views over the activity or fragment given in
 * PageStateBuilder. showState finds a host ViewGroup and a context, then removes any earlier
 * placeholder with the id state_view. For non-normal states it adds a layout that is inflated once
 * per layout id and cached in stateViews. Error placeholders get the builder's retry listener, and
 * a tap on a placeholder dismisses it, with repeat taps debounced.
 */
package pagestate

import android.os.SystemClock
import android.util.SparseArray
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.galtalin.base.R
import com.galtalin.base.arch.BaseActivity
import com.galtalin.base.arch.PageState
import com.galtalin.base.arch.PageStateType
import log.Logger

class PageStateView(val builder: PageStateBuilder) {

    /**
     * Caches placeholder views by layout id; the capacity of 3 matches the loading, error and
     * empty layouts.
     */
    val stateViews = SparseArray<View>(3)

    fun showState(pageState: PageState) {
        // Activities try appPageStateContainer, then appContent, then the window content.
        // Fragments need a created view and fall back to its root only if that root is a
        // FrameLayout.
        val hostLayout = when (val host = builder.component) {
            is BaseActivity<*> -> host.findViewById<ViewGroup>(R.id.appPageStateContainer)
                ?: host.findViewById(R.id.appContent)
                ?: host.findViewById(android.R.id.content)
            is Fragment -> host.view?.let { view ->
                view.findViewById<ViewGroup>(R.id.appPageStateContainer)
                    ?: view.findViewById(R.id.appContent)
                    ?: view.let { if (it is FrameLayout) it else null }
            }
            else -> null
        }
        val content = when (val host = builder.component) {
            is BaseActivity<*> -> host
            is Fragment -> if (host.view != null) host.requireActivity() else null
            else -> null
        }

        val container = when {
            content == null -> {
                Logger.error("Content is null")
                null
            }
            // Only these three layout types are accepted as hosts; any other type, or a missing
            // layout, logs an error and aborts.
            hostLayout is FrameLayout || hostLayout is ConstraintLayout || hostLayout is RelativeLayout ->
                Pair(hostLayout as ViewGroup, content)
            else -> {
                Logger.error("Host layout must be FrameLayout or ConstraintLayout")
                null
            }
        }

        if (container == null) {
            Logger.error("Can't find host")
            return
        }

        val (hostView, context) = container
        val type = pageState.type

        // Removing first keeps at most one placeholder per host and lets NORMAL clear the current
        // one.
        removeStateView(hostView)

        if (type == PageStateType.NORMAL) return

        val layoutId = when (type) {
            PageStateType.LOADING -> builder.loadingLayout
            PageStateType.ERROR -> builder.errorLayout
            else -> builder.emptyLayout
        }
        // A cached view is reused, so text and listeners set on earlier calls stay unless they are
        // overwritten below.
        val view = stateViews[layoutId] ?: LayoutInflater.from(context)
                .inflate(layoutId, hostView, false).apply {
                    this.id = R.id.state_view
                    stateViews.put(layoutId, this)
                }

        hostView.addView(view)
        // A tap may have dismissed this cached view (DismissClickListener hides it).
        view.visibility = View.VISIBLE

        builder.backgroundRes?.let {
            view.setBackgroundResource(it)
        }

        view.findViewById<TextView>(R.id.state_view_msg)?.let {
            // An explicit message wins over the throwable's message; if both are null, the
            // TextView keeps its existing text.
            val msg = pageState.message ?: pageState.throwable?.message
            if (null != msg)
                it.text = msg
        }

        if (type == PageStateType.ERROR) {
            view.findViewById<View>(R.id.state_view_bt_retry)?.let {
                it.setOnClickListener(builder.onRetryClickListener)
            }
        }

        // Each call installs a fresh listener, so the debounce timer starts over for each shown
        // state.
        if (builder.clickToDismiss) {
            view.setOnClickListener(DismissClickListener())
        }
    }

    private class DismissClickListener : View.OnClickListener {
        private val CLICK_THRESHOLD = 1000
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            val curTime = SystemClock.elapsedRealtime()
            // Taps within 1000 ms of the last accepted tap are ignored; the first tap passes
            // because lastClickTime starts at 0.
            if (curTime - lastClickTime > CLICK_THRESHOLD) {
                lastClickTime = curTime
                v.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING or HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
                )
                v.visibility = View.GONE
                (v.parent as? ViewGroup)?.removeView(v)
            }
        }
    }


    /**
     * 移除缺省页面
     */
    fun removeStateView(container: ViewGroup) {
        val view = container.findViewById<View>(R.id.state_view)
        container.removeView(view)
    }

    /**
     * backgroundRes stays null and clickToDismiss stays true; only emptyLayout can be changed
     * after construction.
     */
    class PageStateBuilder(val component: Any, internal val onRetryClickListener: View.OnClickListener) {
        val backgroundRes: Int? = null

        val clickToDismiss: Boolean = true

        val loadingLayout: Int = R.layout.base_layout_loading
        var emptyLayout: Int = R.layout.base_layout_empty
        val errorLayout: Int = R.layout.base_layout_error
    }
}
