/*
 * Runs a request block between optional lifecycle hooks and mirrors its progress in pageState:
 * onBefore, LOADING, the block, onSuccess, then NORMAL. A hook with its own context runs under
 * scope's context plus that one; otherwise it runs directly in scope. A failure other than
 * cancellation may be taken over by errorHandler; if not, onError runs and the state becomes
 * ERROR. onAfter sits in finally, so it runs after every outcome.
 */
package com.galtalin.base.coroutine

import com.galtalin.base.arch.PageState
import com.galtalin.base.arch.PageStateType
import com.galtalin.base.net.exception.ErrorKind
import com.galtalin.base.net.exception.RetrofitException
import config.ServerErrorCodes
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import log.Logger
import retrofit2.HttpException

// 内部执行回调逻辑
internal suspend fun CoroutineTask<Any>.executeInternal(
    scope: CoroutineScope,
    blockScope: CoroutineScope,
    blockContext: CoroutineContext,
    block: suspend CoroutineScope.() -> Any
) {
    try {
        //请求前回调
        (onBefore)?.let {
            // withContext suspends until the hook returns, so each step finishes before the next
            // one starts.
            it.context?.let { context ->
                //切换协程上下文
                withContext(scope.coroutineContext + context) {
                    it.block(this)
                }
            } ?: it.block(scope)
        }
        pageState?.value = PageState(PageStateType.LOADING)
        //在调用方作用域与指定上下文中执行请求
        val result = executeBlock(blockScope, blockContext, block = block)
        //请求成功回调
        (onSuccess)?.let {
            it.context?.let { context ->
                //切换协程上下文
                withContext(scope.coroutineContext + context) {
                    it.block(this, result)
                }
            } ?: it.block(scope, result)
        }
        // NORMAL is set only after onSuccess returns; an exception thrown by onSuccess itself
        // falls into the catch below and is handled as a failure.
        pageState?.value = PageState(PageStateType.NORMAL)
    }catch (e: Throwable) {
        // A cancelled caller stops quietly: no error callback, no ERROR page.
        if (e is CancellationException) throw e
        var isDiverted = false
        try {
            // Only HTTP and Retrofit errors reach errorHandler, and its Boolean result decides
            // whether the error is taken over.
            if (!isDiverted && (e is HttpException || e is RetrofitException)) {
                errorHandler?.let {
                    it.context?.let { context ->
                        //切换协程上下文（挂起等待，不阻塞当前线程）
                        isDiverted = withContext(scope.coroutineContext + context) {
                            it.block(this, e)
                        }
                    } ?: run {
                        isDiverted = it.block(scope, e)
                    }
                }
            }
        }catch (e:Exception) {
            Logger.log("executeInternal HttpException: ${e.message}")
        }
        if (!isDiverted && e is RetrofitException && e.errorKind == ErrorKind.SERVER) {
            //服务端错误码，非数字时抛出异常
            val code = e.commonResponse?.code?.toInt()
            if (ServerErrorCodes.codes.contains(code)) {
                //该错误码不做额外处理
            }
        }
        // A diverted error ends as NORMAL and skips onError, but onAfter in finally still runs.
        if (isDiverted) {
            pageState?.value = PageState(PageStateType.NORMAL)
            return
        }
        //请求失败回调
        (onError)?.let {
            it.context?.let { context ->
                //切换协程上下文
                withContext(scope.coroutineContext + context) {
                    it.block(this, e)
                }
            } ?: it.block(scope, e)
        }
        pageState?.value = PageState(PageStateType.ERROR, t = e)
    }finally {
        //请求结束回调
        (onAfter)?.let {
            it.context?.let { context ->
                //切换协程上下文
                withContext(scope.coroutineContext + context) {
                    it.block(this)
                }
            } ?: it.block(scope)
        }
    }
}
