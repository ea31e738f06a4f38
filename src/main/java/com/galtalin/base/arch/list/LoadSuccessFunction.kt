/*
 * Passes a loaded list and this function's load type on to the model's onDataLoaded.
 */
package com.galtalin.base.arch.list

import com.galtalin.base.arch.LoadType
import kotlinx.coroutines.CoroutineScope

class LoadSuccessFunction<T : Any>(val model: BaseListViewModel<T>, val loadType: LoadType) {

    suspend operator fun invoke(scope: CoroutineScope, list :List<T>){
        model.onDataLoaded(list,loadType)
    }
}
