/*
 * Starts the model's first load by calling loadData with LoadType.FETCH; scope is ignored.
 */
package com.galtalin.base.arch.list

import com.galtalin.base.arch.LoadType
import kotlinx.coroutines.CoroutineScope

class InitialLoadFunction<T : Any>(val model: BaseListViewModel<T>) {

    suspend operator fun invoke(scope: CoroutineScope) = model.loadData(LoadType.FETCH)
}
