/*
 * Marks the model as loading under the scope's monitor, logs the load with the current page index,
 * then publishes a page state chosen by the load type.
 */
package com.galtalin.base.arch.list

import com.galtalin.base.arch.LoadType
import com.galtalin.base.arch.PageState
import com.galtalin.base.arch.PageStateType
import kotlinx.coroutines.CoroutineScope
import log.Logger

class LoadStartFunction<T : Any>(val model: BaseListViewModel<T>, val loadType: LoadType) {


    suspend operator fun invoke(scope: CoroutineScope) {
        synchronized(scope) {
            model.isLoading = true
        }
        Logger.log("onLoadStart:" + model.hashCode() + " loadType " + loadType + " mPagetIndex " + model.pageIndex)
        // FETCH, MORE and PRE publish LOADING, while REFRESH publishes NORMAL; the load type is
        // then copied onto the state.
        val state = when (loadType) {
            LoadType.FETCH -> PageState(PageStateType.LOADING)
            LoadType.MORE -> PageState(PageStateType.LOADING)
            LoadType.REFRESH -> PageState(PageStateType.NORMAL)
            LoadType.PRE -> PageState(PageStateType.LOADING)
        }
        state.loadType = loadType
        model.pageState.value = state
    }
}
