package com.galtalin.base

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.galtalin.base.arch.ActivityResumePauseCallback
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.arch.PageState
import com.galtalin.base.arch.PageStateType
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.base.arch.list.FragmentRefreshListener
import com.galtalin.base.databinding.BaseLoadMoreLayoutBinding
import com.sollalia.drivingtest.app.databinding.LayoutItemSettingBinding
import com.galtalin.base.coroutine.CoroutineTask
import com.galtalin.base.util.ActivityIntentHelper
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import java.time.Duration
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class BaseLayerTest {
    /**
     * stopKoin clears the global Koin context, so the next test's application can start it again
     * without a clash.
     */
    @After
    fun tearDown() = stopKoin()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * The caller's extras go in first, so EXTRA_FRAGMENT_CLASS always wins over a same-named key
     * in them.
     */
    private fun <F : androidx.fragment.app.Fragment> host(fragment: Class<F>, extras: Bundle = Bundle()): FragmentContainActivity {
        val intent = Intent(app, FragmentContainActivity::class.java)
            .putExtras(extras).putExtra(FragmentContainActivity.EXTRA_FRAGMENT_CLASS, fragment.name)
        return Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
    }

    @Test
    fun fragmentHostGetsArgumentsAndTopBarBackFinishes() {
        // This goes through ActivityIntentHelper rather than host(), so the extra has to travel
        // from the helper's intent into the fragment's arguments.
        ActivityIntentHelper(app).putExtra("intent_subject_type", 4).startFragment(StatePageFragment::class.java)
        val started = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, started).setup().get()

        val fragment = activity.getFragment() as StatePageFragment
        assertEquals(4, fragment.requireArguments().getInt("intent_subject_type"))
        val topBar = activity.topBar!!
        topBar.findViewById<View>(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pageStateOverlayShowsLoadingEmptyAndErrorWithRetry() {
        val activity = host(StatePageFragment::class.java)
        val fragment = activity.getFragment() as StatePageFragment
        val state = fragment.viewModel.pageState
        val stateView = { activity.findViewById<View>(R.id.state_view) }

        state.value = PageState(PageStateType.LOADING)
        // Idling the main looper lets view work posted for the new state finish before the overlay
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.base_state_loading), stateView().findViewById<TextView>(R.id.state_view_msg).text)

        state.value = PageState(PageStateType.EMPTY, "还没有考试记录")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("还没有考试记录", stateView().findViewById<TextView>(R.id.state_view_msg).text)

        state.value = PageState(PageStateType.ERROR, t = IllegalStateException("网络异常"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("网络异常", stateView().findViewById<TextView>(R.id.state_view_msg).text)
        stateView().findViewById<View>(R.id.state_view_bt_retry).performClick()
        // The retry button reaches the view model's retry(), which CountingViewModel counts.
        assertEquals(1, fragment.viewModel.retries)

        state.value = PageState(PageStateType.NORMAL)
        shadowOf(Looper.getMainLooper()).idle()
        // NORMAL takes the overlay out of the hierarchy, not just hides it.
        assertNull(stateView())
    }

    @Test
    fun dismissedOverlayShowsAgainNextTime() {
        val activity = host(StatePageFragment::class.java)
        val state = (activity.getFragment() as StatePageFragment).viewModel.pageState
        state.value = PageState(PageStateType.EMPTY)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.state_view).performClick()
        assertNull(activity.findViewById(R.id.state_view))

        state.value = PageState(PageStateType.EMPTY)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.state_view).visibility)
    }

    @Test
    fun pagedListFetchesLoadsMoreRefreshesAndEnds() {
        val activity = host(PagedFragment::class.java)
        val fragment = activity.getFragment() as PagedFragment
        val model = fragment.viewModel
        val adapter = fragment.createPageAdapter()
        // The list is laid out with a tall bound so the footer, the last adapter position, has a
        // view holder; unlaid positions give null.
        val footerText = {
            fragment.mRecyclerView.measure(0, 0); fragment.mRecyclerView.layout(0, 0, 1080, 100000)
            fragment.mRecyclerView.findViewHolderForAdapterPosition(adapter.itemCount - 1)!!
                .itemView.findViewById<TextView>(R.id.tv_load_more).text.toString()
        }
        // The load that starts with the page finds no page yet: it fails, and the error page offers retry.
        waitUntil { !model.isLoading && activity.findViewById<View>(R.id.state_view_bt_retry) != null }
        // Each load takes one queued page, so a page is queued before the load that should get it.
        model.pages.addLast((1..20).toList())
        activity.findViewById<View>(R.id.state_view_bt_retry).performClick()
        waitUntil { adapter.itemCount == 20 }
        assertNull(activity.findViewById(R.id.state_view))
        assertEquals(1, model.pageIndex)

        model.pages.addLast((21..30).toList())
        model.loadMore()
        // 20 + 10 rows plus the footer row make 31.
        waitUntil { adapter.itemCount == 31 }
        assertEquals(app.getString(R.string.list_load_finish), footerText())
        assertEquals(2, model.pageIndex)

        model.pages.addLast(listOf(100, 101))
        model.loadData(com.galtalin.base.arch.LoadType.REFRESH)
        // A refresh replaces the items rather than appending: 2 rows, and no footer row is counted
        // yet.
        waitUntil { model.refreshingLiveData.value == false && adapter.itemCount == 2 }
        assertEquals(listOf(100, 101), adapter.currentList)
        assertFalse(fragment.refreshLayout!!.isRefreshing)

        model.pages.addLast(emptyList<Int>())
        model.loadMore()
        // An empty page ends the list: the 2 rows plus the footer make 3, and canLoad() turns
        // false.
        waitUntil { adapter.itemCount == 3 }
        assertEquals(app.getString(R.string.list_no_more), footerText())
        assertFalse(model.canLoad())
    }

    @Test
    fun failedMorePageOrRefreshKeepsItemsAndPageIndex() {
        val activity = host(PagedFragment::class.java)
        val fragment = activity.getFragment() as PagedFragment
        val model = fragment.viewModel
        // The automatic first load finds the queue empty and fails; waiting for it keeps it from
        // taking the page queued next.
        waitUntil { !model.isLoading }
        model.pages.addLast(listOf(1, 2))
        model.fetchFirstPage()
        waitUntil { fragment.createPageAdapter().currentList.size == 2 }

        model.pages.addLast(IllegalStateException("timeout"))
        model.loadMore()
        waitUntil { !model.isLoading }
        assertEquals(listOf(1, 2), model.items)
        assertEquals(1, model.pageIndex)
        // A failed later page shows no error overlay over the items already shown.
        assertNull(activity.findViewById(R.id.state_view))

        // a pull-to-refresh that fails keeps them too: the next page asked for is still page 1
        model.pages.addLast(IllegalStateException("timeout"))
        // The listener is driven directly, as a pull gesture would drive it.
        FragmentRefreshListener(fragment, fragment.refreshLayout!!).onRefresh()
        waitUntil { !model.isLoading }
        assertEquals(listOf(1, 2), model.items)
        assertEquals(1, model.pageIndex)
        assertFalse(fragment.refreshLayout!!.isRefreshing)
        assertNull(activity.findViewById(R.id.state_view))
    }

    @Test
    fun footerAndSettingRowBoundBeforeTheirValuesShowEmpty() {
        val inflater = host(StatePageFragment::class.java).layoutInflater
        val footer = DataBindingUtil.inflate<BaseLoadMoreLayoutBinding>(inflater, R.layout.base_load_more_layout, null, false)
        footer.executePendingBindings()
        assertEquals("", footer.tvLoadMore.text.toString())
        val row = LayoutItemSettingBinding.inflate(inflater)
        row.executePendingBindings()
        assertEquals(0, ((row.root as ViewGroup).getChildAt(4).background as ColorDrawable).color)
    }

    /**
     * Records the callback order and every page state the task passes through; divert installs an
     * error handler that reports the error as handled.
     */
    private fun pipeline(block: suspend () -> String, divert: Boolean): Pair<List<String>, List<PageStateType>> {
        val model = CountingViewModel(app)
        val events = mutableListOf<String>()
        val states = mutableListOf<PageStateType>()
        model.pageState.observeForever { states += it.type }
        val task = BaseViewModel.launchWithState(model) { block() }
        task.onBefore { events += "before" }
            .onSuccess { events += "success:$it" }
            .onError { events += "error:${it.message}" }
            .onAfter { events += "after" }
        if (divert) task.setErrorHandler { events += "handled"; true }
        waitUntil { events.lastOrNull() == "after" }
        return events to states
    }

    @Test
    fun coroutineTaskRunsCallbacksAndPageStatesInOrder() {
        // The block reports its own thread: "io" shows it ran off the main thread while the
        // callbacks still arrive.
        val (ok, okStates) = pipeline({ Thread.currentThread().name.let { if (it.contains("main")) "main" else "io" } }, divert = false)
        assertEquals(listOf("before", "success:io", "after"), ok)
        assertEquals(listOf(PageStateType.LOADING, PageStateType.NORMAL), okStates)

        // divert is true here as well, yet this exception still reaches onError; only the
        // HttpException case below is taken by the handler.
        val (failed, failedStates) = pipeline({ throw IllegalStateException("boom") }, divert = true)
        assertEquals(listOf("before", "error:boom", "after"), failed)
        assertEquals(listOf(PageStateType.LOADING, PageStateType.ERROR), failedStates)

        // An HTTP 500 with an empty body.
        val http = HttpException(Response.error<Any>(500, ResponseBody.create(null, "")))
        val (diverted, divertedStates) = pipeline({ throw http }, divert = true)
        assertEquals(listOf("before", "handled", "after"), diverted)
        // A handled error leaves the page NORMAL, not ERROR.
        assertEquals(listOf(PageStateType.LOADING, PageStateType.NORMAL), divertedStates)
    }

    @Test
    fun backgroundIsReportedOnlyWhenNoResumeFollowsInTime() {
        val firstResumes = mutableListOf<Activity>()
        var backgrounds = 0
        val callback = object : ActivityResumePauseCallback() {
            override fun onFirstResumed(activity: Activity) { firstResumes += activity }
            override fun onBackground(activity: Activity) { backgrounds++ }
        }
        // The activities are only built; the callback is driven by direct calls, not by their
        // lifecycle.
        val a = Robolectric.buildActivity(Activity::class.java).get()
        val b = Robolectric.buildActivity(Activity::class.java).get()
        val looper = shadowOf(Looper.getMainLooper())

        callback.onActivityResumed(a)
        callback.onActivityPaused(a)
        looper.idleFor(Duration.ofMillis(200))
        callback.onActivityResumed(b)
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals(listOf(a), firstResumes)
        assertEquals(0, backgrounds)

        callback.onActivityPaused(b)
        looper.idleFor(Duration.ofMillis(600))
        assertEquals(1, backgrounds)
        callback.onActivityResumed(b)
        assertEquals(listOf(a, b), firstResumes)
    }
}
