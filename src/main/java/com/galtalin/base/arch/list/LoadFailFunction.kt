/*
 * Logs a failed load with the throwable's message and publishes an ERROR page state tagged with
 * this load type.
 */
package com.galtalin.base.arch.list

import com.galtalin.base.arch.LoadType
import com.galtalin.base.arch.PageState
import com.galtalin.base.arch.PageStateType
import kotlinx.coroutines.CoroutineScope
import log.Logger

class LoadFailFunction<T : Any>(val model: BaseListViewModel<T>, val loadType: LoadType) {

    suspend operator fun invoke(scope: CoroutineScope, e :Throwable?){
        // e!! throws if the throwable is null, so no state is published in that case.
        Logger.logFormat("onLoadFail:@%s loadType %s fail %s", model.hashCode(), loadType, e!!.message)
        val state = PageState(PageStateType.ERROR)
        state.loadType = loadType
        model.pageState.value = state
    }
}
