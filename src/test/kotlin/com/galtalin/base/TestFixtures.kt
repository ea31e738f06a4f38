package com.galtalin.base

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.galtalin.base.databinding.NoLayoutsDataBinderMapper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.arch.list.BaseListFragment
import com.galtalin.base.arch.list.BaseListViewModel
import com.galtalin.base.arch.list.adapter.BaseAdapter
import com.galtalin.base.arch.list.createPageAdapter
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the condition holds (work on Dispatchers.IO comes back through it);
 * backend calls want a longer timeout, the first one building the whole network client.
 */
fun waitUntil(timeoutMillis: Long = 5000, condition: () -> Boolean) {
    // The deadline uses the real clock because work on IO threads runs in real time, not looper
    // time.
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The condition is tested before the deadline, so a condition met on the last pass still
        // passes.
        check(System.currentTimeMillis() < end) { "timed out" }
        // The sleep gives background threads time to post their results back.
        Thread.sleep(5)
    }
}

/** The TextViews under view, in layout order. */
fun textViews(view: View): List<TextView> = when (view) {
    is TextView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
    else -> emptyList()
}

/** A list page as the app's list layouts build it: a state container, pull-to-refresh, a list. */
class ListPageBinding(private val root: FrameLayout) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListPageBinding {
            val context = inflater.context
            // The views are built in code with no layout file; only the three ids and the nesting
            // (list inside the refresh layout) matter.
            val root = FrameLayout(context).apply { id = R.id.appPageStateContainer }
            val refresh = SwipeRefreshLayout(context).apply { id = R.id.refreshLayoutView }
            refresh.addView(RecyclerView(context).apply { id = R.id.recyclerView })
            root.addView(refresh)
            return ListPageBinding(root)
        }
    }
}

class CountingViewModel(app: Application) : BaseViewModel(app) {
    var retries = 0
    override fun retry() {
        retries++
    }
}

class StatePageFragment : BaseVMFragment<ListPageBinding, CountingViewModel>() {
    private val model by lazy { androidx.lifecycle.ViewModelProvider(this)[CountingViewModel::class.java] }
    override fun getViewModel() = model
    /**
     * With auto-load off, the page state changes only when the test sets it.
     */
    override fun isAutoLoadEnabled() = false
}

/** Serves the pages it is given, one per load; an Exception in place of a page fails that load. */
class PagedViewModel(app: Application) : BaseListViewModel<Int>(app) {
    /**
     * Holds List<Int> pages or Exceptions. An empty queue makes removeFirst throw, which fails
     * that load too.
     */
    val pages = ArrayDeque<Any>()
    override suspend fun onCreateObservable(pageIndex: Int): List<Int> {
        val page = pages.removeFirst()
        if (page is Exception) throw page
        @Suppress("UNCHECKED_CAST")
        return page as List<Int>
    }
}

/**
 * The list item of the fixture: the platform's one-line list row, bound through the data-binding
 * mapper like the app's item layouts (viewModel is BR 24).
 */
class RowBinding(root: View) : ViewDataBinding(null, root, 0) {
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // A null value shows as "null".
        if (variableId == 24) (root as TextView).text = value.toString()
        return variableId == 24
    }
    override fun executeBindings() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false

    class Mapper : NoLayoutsDataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
            if (layoutId == android.R.layout.simple_list_item_1) RowBinding(view) else null
    }

    companion object {
        init {
            // DataBindingUtil's private sMapper is reached by reflection to add the fixture's
            // mapper; this runs once, when the companion is first touched.
            val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
            (field.get(null) as MergedDataBinderMapper).addMapper(Mapper())
        }
    }
}

class PagedFragment : BaseListFragment<ListPageBinding, PagedViewModel, Int>() {
    private val model by lazy { androidx.lifecycle.ViewModelProvider(this)[PagedViewModel::class.java] }
    /**
     * Touching RowBinding.Companion runs its init, registering the mapper before the adapter
     * inflates rows.
     */
    private val adapter by lazy { RowBinding.Companion; createPageAdapter(android.R.layout.simple_list_item_1) }
    override fun getViewModel() = model
    override fun createPageAdapter(): BaseAdapter<Int, *> = adapter
}
