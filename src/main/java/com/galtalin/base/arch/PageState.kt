package com.galtalin.base.arch

enum class PageStateType { LOADING, NORMAL, ERROR, EMPTY }

enum class LoadType { FETCH, REFRESH, MORE, PRE }

/**
 * What a page shows: its type, an optional message and the error behind it, and which kind of
 * load the state belongs to.
 */
class PageState @JvmOverloads constructor(
    val type: PageStateType,
    var msg: String? = null,
    t: Throwable? = null
) {
    val throwable: Throwable? = t
    /**
     * Starts as FETCH; set it after construction for other kinds of load.
     */
    var loadType: LoadType = LoadType.FETCH

    val state: PageStateType get() = type
    val message: String? get() = msg

    companion object {
        @JvmStatic fun loadingPageState() = PageState(PageStateType.LOADING)
        @JvmStatic fun successState() = PageState(PageStateType.NORMAL)
        /**
         * The message stays null here; only the throwable carries the reason.
         */
        @JvmStatic fun errorState(t: Throwable) = PageState(PageStateType.ERROR, t = t)
    }
}
