/*
 * Sets the model's isLoading flag to false while holding the given scope's monitor.
 */
package com.galtalin.base.arch.list

import kotlinx.coroutines.CoroutineScope

class LoadEndFunction<T : Any>(val model: BaseListViewModel<T>) {

    suspend operator fun invoke(scope: CoroutineScope){
        synchronized(scope) {
            model.isLoading = false
        }
    }
}
