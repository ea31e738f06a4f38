/*
 * Sets up a list fragment backed by a BaseListViewModel. onViewCreated finds the RecyclerView and
 * the optional swipe layout. It then installs the layout manager, the adapter, scroll-triggered
 * paging and the refresh listener, and observes the view model's items and refreshing flag. The
 * view model reports each load as a PageState tagged with its LoadType. onPageStateChanged turns
 * that into a full-page state for FETCH, a header rebind for PRE, a footer state for MORE and
 * spinner changes for REFRESH. Subclasses supply the adapter and may override the layout manager,
 * the load direction and the formerNum offset.
 */
package com.galtalin.base.arch.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

import com.galtalin.base.R
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.LiveDataObserver
import com.galtalin.base.arch.LoadType
import com.galtalin.base.arch.PageState
import com.galtalin.base.arch.PageStateType
import com.galtalin.base.arch.list.adapter.BaseAdapter
import com.galtalin.base.arch.list.adapter.ItemClickListener
import com.galtalin.base.arch.list.adapter.ItemLongClickListener
import com.galtalin.base.arch.list.loadmore.LoadMoreState
import com.galtalin.base.arch.list.loadmore.LoadMoreType

abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T : Any> : BaseVMFragment<VB, VM>(),
  ItemClickListener<T>, ItemLongClickListener<T> {
  /**
   * Assigned in onViewCreated, so reading it earlier throws.
   */
  lateinit var mRecyclerView: RecyclerView
  /**
   * Stays null when the layout has no refreshLayoutView, and then pull-to-refresh is simply not
   * wired.
   */
  var refreshLayout: SwipeRefreshLayout? = null

  /**
   * ListItem pairs are matched and compared by key. Any other items are matched by equality but
   * always reported as changed, so they are rebound on every diff.
   */
  val diffCallback: ItemCallbackWithData<T> = object : ItemCallbackWithData<T>() {
    override fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {
      super.onCurrentListChanged(previousList, currentList)
    }
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
      if (oldItem is ListItem && newItem is ListItem) {
        return oldItem.key == newItem.key
      }
      return false
    }

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
      val oldKey = if (oldItem is ListItem && newItem is ListItem) {
        oldItem.key
      } else {
        oldItem
      }
      val newKey = if (oldItem is ListItem && newItem is ListItem) {
        newItem.key
      } else {
        newItem
      }
      return oldKey == newKey
    }

  }

  abstract fun createPageAdapter(): BaseAdapter<T, *>

  //列表独有 给了默认实现
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mRecyclerView = mViewBinding.root.findViewById(R.id.recyclerView)
    refreshLayout = mViewBinding.root.findViewById(R.id.refreshLayoutView)
    val layoutManager = createLayoutManager()
    if (layoutManager is GridLayoutManager) {
      // Real items take one span, and positions past the items (such as a footer) take the whole
      // row; with spanCount 3 and 10 items, position 10 spans 3.
      layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
          return if (position < viewModel.items.size) {
            1
          } else {
            layoutManager.spanCount
          }
        }
      }
    }
    mRecyclerView.layoutManager = layoutManager
    mRecyclerView.adapter = createPageAdapter()
    mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
      }

      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        val loadMoreType = getLoadMoreType()
        // Paging is checked only when scrolling stops, and only if no load is running and no empty
        // page has been seen.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && viewModel.canLoad()) {
          val layoutManager = recyclerView.layoutManager
          // GridLayoutManager extends LinearLayoutManager, so grids still page; any other manager
          // never triggers a load.
          if (layoutManager !is LinearLayoutManager) return
          when (loadMoreType) {
            LoadMoreType.MORE -> {
              val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
              val itemCount = recyclerView.adapter?.itemCount!!
              // With 21 adapter items and formerNum 0, loadMore runs once position 20 is the last
              // visible one.
              if (lastVisibleItemPosition >= itemCount - 1 + formerNum) {
                viewModel.loadMore()
              }
            }
            LoadMoreType.PRE -> {
              val position = layoutManager.findFirstVisibleItemPosition()
              // Loading earlier pages starts only when the very first item is visible; the saved
              // index is restored if the load fails.
              if (position == 0) {
                with(viewModel) {
                  previousPageIndex = pageIndex
                  lastLoadedSize = items.size
                  loadData(LoadType.PRE)
                }
              }
            }
            else -> {}
          }
        }
      }
    })
    refreshLayout?.apply {
      isEnabled = true
      if (isEnabled) {
        // Refreshes go through FragmentRefreshListener, which checks only isLoading, not isEmpty.
        setOnRefreshListener(FragmentRefreshListener(this@BaseListFragment,this))
      }
    }
    viewModel.itemsLiveData.observe(viewLifecycleOwner, LiveDataObserver(this, 1))
    // ListObserver reads this Boolean and mirrors it onto the swipe spinner.
    viewModel.refreshingLiveData.observe(viewLifecycleOwner, ListObserver(this))
  }

  override fun showPageState(pageState: PageState) {
    mStateView.showState(pageState)
  }

  private fun notifyHeaderChanged(pageState: PageState) {
    //刷新header
    when (pageState.state) {
      PageStateType.ERROR, PageStateType.EMPTY, PageStateType.NORMAL -> {
        this@BaseListFragment.createPageAdapter().notifyItemChanged(0)
      }
      else -> {}
    }

  }

  /**
   * A null state is ignored. Otherwise the mapping runs on two levels: FETCH always goes to the
   * base page-state handling, PRE only touches the header, MORE drives the footer, and REFRESH
   * mainly stops the spinner.
   */
  override fun onPageStateChanged(pageState: PageState?) {
    pageState ?: return
    when (pageState.state) {
      PageStateType.LOADING -> {
        when (pageState.loadType) {
          LoadType.FETCH -> {
            super.onPageStateChanged(pageState)
          }
          LoadType.PRE -> {
            notifyHeaderChanged(pageState)
          }
          LoadType.MORE -> {
            // The footer shows its loading state instead of the full-page loader, so items already
            // loaded stay on screen.
            createPageAdapter().setLoadMoreState(LoadMoreState.STATE_LOADING)
          }
          LoadType.REFRESH -> {
            // During a refresh, SwipeRefreshLayout shows its own spinner, so it is kept on here
            // and no full-page loading state is shown.
            refreshLayout?.isRefreshing = true
          }
        }
      }
      PageStateType.ERROR -> {
        when (pageState.loadType) {
          LoadType.FETCH -> {
            super.onPageStateChanged(pageState)
          }
          LoadType.PRE -> {
            notifyHeaderChanged(pageState)
          }
          LoadType.MORE -> {
            createPageAdapter().setLoadMoreState(LoadMoreState.STATE_ERROR)
          }
          LoadType.REFRESH->{
            refreshLayout?.isRefreshing = false

          }
        }
      }
      PageStateType.EMPTY -> {
        when (pageState.loadType) {
          LoadType.FETCH -> {
            super.onPageStateChanged(pageState)
          }
          LoadType.PRE -> {
            notifyHeaderChanged(pageState)
          }
          LoadType.MORE -> {
            // An empty MORE page also sets isEmpty in the view model, so the end footer stays
            // until a FETCH or REFRESH succeeds.
            createPageAdapter().setLoadMoreState(LoadMoreState.STATE_END)
          }
          LoadType.REFRESH->{
            super.onPageStateChanged(pageState)
            refreshLayout?.isRefreshing = false
          }
        }
      }
      PageStateType.NORMAL -> {
        when (pageState.loadType) {
          LoadType.FETCH -> {
            super.onPageStateChanged(pageState)
          }
          LoadType.PRE -> {
            notifyHeaderChanged(pageState)
          }
          LoadType.MORE -> {
            super.onPageStateChanged(pageState)
            createPageAdapter().setLoadMoreState(LoadMoreState.STATE_FINISHED)
          }
          LoadType.REFRESH->{
            super.onPageStateChanged(pageState)
            refreshLayout?.isRefreshing = false
            // Resets the footer after a refresh, clearing an earlier end or error state.
            createPageAdapter().setLoadMoreState(LoadMoreState.STATE_NONE)
          }
        }
      }
    }
  }


  //非子类实现画面效果
  override fun onViewBound(view: View) {}

  /**
   * 强调列表差异性的地方在这里覆写 一般都都是默认线性布局
   * LinearLayoutManager
   * 上拉加载取决于它 LoadMoreType.MORE的时候
   */
  open fun createLayoutManager(): RecyclerView.LayoutManager {
    return LinearLayoutManager(requireContext())
  }

  /**
   * Added to the last-index threshold in the scroll check, which moves the point where loadMore
   * fires.
   */
  open val formerNum = 0

  /**
   * MORE pages at the bottom, PRE loads at the top; any other type turns off scroll-triggered
   * loading.
   */
  open fun getLoadMoreType(): LoadMoreType {
      return LoadMoreType.MORE
    }

  companion object {
    const val DEFAULT_POSITION = 0
  }
}
