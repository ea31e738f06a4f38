/*
 * Gives view models a coroutine scope tied to their lifetime, page-state LiveData and optional
 * EventBus registration. Work starts through launch or launchWithState, which wrap the block in a
 * CoroutineTask on Dispatchers.IO and pass it to the onCoroutineStarted hook before returning it.
 * Only launchWithState hands pageState to the task. onCleared cancels the scope and unregisters
 * from EventBus.
 */
package com.galtalin.base.arch

import android.app.Application
import android.os.Looper
import androidx.annotation.CallSuper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galtalin.base.coroutine.CoroutineTask
import com.sollalia.drivingtest.app.module.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

open class BaseViewModel(
    application: Application
) : AndroidViewModel(application), CoroutineScope by MainScope() {

    /**
     * Created on the first read of pageState, so view models that never touch it allocate no
     * LiveData.
     */
    val pageStateLiveData: Lazy<MutableLiveData<PageState>> = lazy { MutableLiveData() }
    val pageState: MutableLiveData<PageState>
        get() = pageStateLiveData.value

    companion object {
        @JvmStatic
        fun launch(
            baseViewModel: BaseViewModel,
            block: suspend CoroutineScope.() -> Any?
        ): CoroutineTask<*> {
            val coroutine = CoroutineTask(baseViewModel, Dispatchers.IO, null, block)
            baseViewModel.onCoroutineStarted(coroutine)
            return coroutine
        }

        @JvmStatic
        fun launchWithState(
            baseViewModel: BaseViewModel,
            block: suspend CoroutineScope.() -> Any?
        ): CoroutineTask<Any?> {
            val coroutine =
                CoroutineTask(baseViewModel, Dispatchers.IO, baseViewModel.pageState, block)
            baseViewModel.onCoroutineStarted(coroutine)
            return coroutine
        }

        @JvmStatic
        fun showLoading(baseViewModel: BaseViewModel) {
            // LiveData.setValue must run on the main thread, so off it the update is sent through
            // a new MainScope coroutine.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                baseViewModel.pageState.value = PageState(PageStateType.LOADING).apply { msg = null }
            } else {
                MainScope().launch {
                    baseViewModel.pageState.value = PageState(PageStateType.LOADING).apply { msg = null }
                }
            }
        }
    }

    /**
     * useEventBus is called from this constructor, so an override runs before the subclass's own
     * properties are initialized.
     */
    init {
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    /** The home pages subscribe to events; the others opt in by overriding this. */
    open fun useEventBus(): Boolean = isHome()

    /** Runs block on Dispatchers.IO without page states; a member, so it wins over the kotlinx launch. */
    fun <T> launch(block: suspend CoroutineScope.() -> T): CoroutineTask<T> {
        val coroutine = CoroutineTask(this, Dispatchers.IO, null, block)
        onCoroutineStarted(coroutine)
        return coroutine
    }

    fun launchWithState(block: suspend CoroutineScope.() -> Any?): CoroutineTask<Any?> = launchWithState(this, block)

    fun showLoading() = showLoading(this)

    open fun retry() {

    }

    /**
     * Final, so subclasses cannot skip cancelling the coroutine scope; cancel() here stops the
     * scope delegated to MainScope.
     */
    @CallSuper
    final override fun onCleared() {
        super.onCleared()
        cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called with each task from every launch variant before that task is returned.
     */
    open fun <T> onCoroutineStarted(coroutine: CoroutineTask<T>) {

    }

    open fun isHome(): Boolean {
        return this is HomeViewModel
    }

    fun showContent() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            pageState.value = PageState(PageStateType.NORMAL)
        } else {
            MainScope().launch {
                pageState.value = PageState(PageStateType.NORMAL)
            }
        }
    }

    /**
     * Throws if the application object is not a BaseApplication.
     */
    val typedApplication by lazy {
        getApplication<BaseApplication>()
    }

}
