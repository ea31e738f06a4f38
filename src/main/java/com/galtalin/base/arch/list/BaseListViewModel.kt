/*
 * Holds the paged list: the accumulated items, the next page index and the flags that gate
 * loading. Every load goes through loadData, which asks onCreateObservable for the page at
 * pageIndex. On success, onDataLoaded merges that page according to LoadType, moves pageIndex,
 * sets isEmpty and posts the items and a PageState. On failure it posts a PageState and restores
 * pageIndex from previousPageIndex. Callers therefore set previousPageIndex before calling
 * loadData, as fetchFirstPage, loadMore and the refresh listeners do.
 */
package com.galtalin.base.arch.list

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.arch.LoadType
import com.galtalin.base.arch.PageState
import com.galtalin.base.arch.PageStateType

import log.Logger

abstract class BaseListViewModel<T> : BaseViewModel , ListDataSource<T> {
  constructor(application: Application) : super(application)
  //总的数据
  val items = mutableListOf<T>()
  /**
   * Each post hands over the same items list instance.
   */
  val itemsLiveData = MutableLiveData<List<T>>()
  /**
   * True only while a REFRESH runs; onEnd sets it back to false after every load.
   */
  val refreshingLiveData = MutableLiveData(false)

  //没有更多数据了
  var isEmpty=false
  //第几页
  var pageIndex = 0

  //前一页
  var previousPageIndex = 0

  var isLoading = false

  //方便修改
  var lastLoadedSize = 0
  //是否能加载数据
  fun canLoad() = synchronized(this) {
    // Once a page comes back empty, every caller gated by this is blocked until a FETCH or REFRESH
    // succeeds.
    !isEmpty && !isLoading }

  /**
   * Not gated by canLoad, so it runs even after an empty page.
   */
  fun fetchFirstPage() {
    lastLoadedSize = 0
    previousPageIndex = 0
    pageIndex = 0
    loadData(LoadType.FETCH)
  }

  fun loadMore() {
    previousPageIndex = pageIndex
    lastLoadedSize = items.size
    loadData(LoadType.MORE)
  }

  override fun retry() {
    fetchFirstPage()
  }

  fun loadData(loadType: LoadType) {
    launch {
      // pageIndex is zero-based: the first fetch requests page 0 and leaves pageIndex at 1.
      val remotePageResult = onCreateObservable(pageIndex)
      // Only fails when assertions are enabled and a page holds more than DEFAULT_PAGE_SIZE items.
      assert(remotePageResult.size <= DEFAULT_PAGE_SIZE) { "数据长度过长会导致页面卡顿建议分页大小 $DEFAULT_PAGE_SIZE < ${remotePageResult.size}" }
      remotePageResult
    }.apply {
      onLoadStart{
        isLoading=true
        if (loadType == LoadType.REFRESH) {
          refreshingLiveData.value = true
        } else {
            this@BaseListViewModel.pageState.value = PageState.loadingPageState().apply { this.loadType = loadType }
          }
      }
        onSuccess{
          // isLoading stays true until onDataLoaded has merged the page.
          onDataLoaded(it, loadType)
          isLoading=false
        }
      onFail {
        var pageState: PageState
        // A failed MORE or PRE load reports success so the items already shown stay visible; a
        // failed FETCH or REFRESH reports the error (the list shows the error page for a FETCH and
        // only stops the refresh spinner for a REFRESH).
        if (loadType == LoadType.MORE) {
          pageState = PageState.successState()
          pageState.loadType = LoadType.MORE
        } else if(loadType == LoadType.FETCH || loadType == LoadType.REFRESH) {
          pageState = PageState.errorState(it)
          pageState.loadType = loadType
        }else{
          pageState = PageState.successState()
          pageState.loadType = LoadType.PRE
        }
          this@BaseListViewModel.pageState.value = pageState
          // With nothing loaded yet, the empty list is still posted so observers receive a list
          // even though the load failed.
          if (items.isEmpty()) {
            itemsLiveData.value = items
          }
          // Restores the index saved before the load (the refresh listeners save the current one),
          // so a failed page is requested again next time.
          pageIndex=previousPageIndex
          isLoading = false
        Logger.log(it)
      }
      onEnd {
        refreshingLiveData.value = false
      }
    }
  }

  open fun onDataLoaded(
    data: List<T>?,
    loadType: LoadType
  ) {
    Logger.log("onLoadSuccess:@%s loadType %s datasize %s", this.hashCode(), loadType, data!!.size)
    var pageState: PageState
    when (loadType) {
        LoadType.FETCH -> {
          // An empty first page sets isEmpty, which blocks paging through canLoad.
          if (data.isEmpty()) {
                items.clear()
                postItems()
                isEmpty = true
                pageState = PageState(PageStateType.EMPTY)
          } else {
                isEmpty = false
                items.clear()  //加载第一页 需要先清空
                addItems(data)
                //发送给观察者
                postItems()
                pageIndex++
                pageState = PageState(PageStateType.NORMAL)
          }
          pageState.loadType = loadType
          this.pageState.value = pageState
        }
      LoadType.REFRESH -> {
        items.clear()
        if (data.isEmpty()) {
          postItems()
          // Unlike FETCH, an empty refresh leaves isEmpty false, so loading stays allowed.
          isEmpty = false
          pageState = PageState(PageStateType.EMPTY).apply { this.loadType = loadType }
        }else {
          addItems(data)
          isEmpty = false
          postItems()
          pageIndex = 1
          pageState = PageState(PageStateType.NORMAL).apply { this.loadType = loadType }
        }
        this.pageState.value = pageState
      }
      LoadType.MORE->{
          // The list is left as it was and not reposted; the EMPTY state makes the fragment show
          // the end footer.
          if (data.isEmpty()) {
            isEmpty = true
            pageState = PageState(PageStateType.EMPTY).apply { this.loadType = loadType }
          } else {
            isEmpty = false
            addItems(data)
            // For example, pageIndex 2 requested page 2 and becomes 3.
            pageIndex += 1
            postItems()
            pageState = PageState(PageStateType.NORMAL).apply { this.loadType = loadType }
          }
          this.pageState.value = pageState
        }
      LoadType.PRE ->{
        if (data.isEmpty()) {
          // This also blocks later MORE loads, because canLoad checks the same flag.
          isEmpty = true
          pageState =PageState(PageStateType.EMPTY).apply { this.loadType = loadType }
          this.pageState.value = pageState
        } else {
          isEmpty = false
          // Earlier items go to the front of the list, and pageIndex moves back one.
          items.addAll(0,data)
          pageIndex -= 1
          pageState = PageState(PageStateType.NORMAL)
          pageState.loadType = LoadType.PRE
          this.pageState.value = pageState
          postItems()
        }
      }
      else -> {

      }
    }

  }

  private fun postItems(){
    itemsLiveData.value = items
  }

  companion object{
    const val DEFAULT_PAGE_SIZE = 20

    /**
     * Appends without checking for duplicates.
     */
    fun <T> BaseListViewModel<T>.addItems(items:List<T>){
      this.items.addAll(items)
    }
  }
}
