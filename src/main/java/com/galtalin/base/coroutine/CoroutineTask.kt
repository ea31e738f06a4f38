package com.galtalin.base.coroutine

import androidx.lifecycle.MutableLiveData
import com.galtalin.base.arch.PageState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One piece of background work of a page: the block runs on blockContext, the callbacks on the
 * scope's context (or their own). The task starts itself, dispatched, so the callbacks chained
 * after the constructor are set before it runs (see executeInternal).
 */
class CoroutineTask<T>(
    val scope: CoroutineScope,
    val blockContext: CoroutineContext,
    val pageState: MutableLiveData<PageState>?,
    block: suspend CoroutineScope.() -> T
) {
    class Callback(val context: CoroutineContext?, val block: suspend CoroutineScope.() -> Unit)
    class ResultCallback<T>(val context: CoroutineContext?, val block: suspend CoroutineScope.(T) -> Unit)
    class ErrorCallback(val context: CoroutineContext?, val block: suspend CoroutineScope.(Throwable) -> Unit)
    class ErrorHandler(val context: CoroutineContext?, val block: suspend CoroutineScope.(Throwable) -> Boolean)

    var onBefore: Callback? = null
    var onSuccess: ResultCallback<T>? = null
    var onError: ErrorCallback? = null
    var onAfter: Callback? = null
    var errorHandler: ErrorHandler? = null

    val job: Job

    init {
        @Suppress("UNCHECKED_CAST")
        job = scope.launch {
            (this@CoroutineTask as CoroutineTask<Any>).executeInternal(
                scope, this, blockContext, block as suspend CoroutineScope.() -> Any
            )
        }
    }

    /**
     * Runs block on context and returns its result to the calling coroutine.
     */
    suspend fun <R> executeBlock(
        scope: CoroutineScope,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> R
    ): R = withContext(context) { block() }

    /**
     * Each setter replaces the earlier one, so only the last block of each kind runs. The aliases
     * below share the same slot.
     */
    fun onBefore(block: suspend CoroutineScope.() -> Unit) = apply { onBefore = Callback(null, block) }
    fun onLoadStart(block: suspend CoroutineScope.() -> Unit) = onBefore(block)

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit) = apply { onSuccess = ResultCallback(null, block) }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit) = apply { onError = ErrorCallback(null, block) }
    fun onFail(block: suspend CoroutineScope.(Throwable) -> Unit) = onError(block)
    fun onFailure(block: suspend CoroutineScope.(Throwable) -> Unit) = onError(block)

    fun onAfter(block: suspend CoroutineScope.() -> Unit) = apply { onAfter = Callback(null, block) }
    fun onEnd(block: suspend CoroutineScope.() -> Unit) = onAfter(block)

    /** The handler returns true when it has dealt with the error (see executeInternal). */
    fun setErrorHandler(block: suspend CoroutineScope.(Throwable) -> Boolean) = apply {
        errorHandler = ErrorHandler(null, block)
    }

    companion object {
        /**
         * Static forms for Java callers.
         */
        @JvmStatic
        fun <T> onSuccess(task: CoroutineTask<T>, block: suspend CoroutineScope.(T) -> Unit) = task.onSuccess(block)

        @JvmStatic
        fun <T> onFailure(task: CoroutineTask<T>, block: suspend CoroutineScope.(Throwable) -> Unit) = task.onFailure(block)
    }
}
