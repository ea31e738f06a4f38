package com.galtalin.base.arch.list.loadmore

/** The load-more footer: none, loading, failed (tap to retry), no more data, page loaded. */
enum class LoadMoreState { STATE_NONE, STATE_LOADING, STATE_ERROR, STATE_END, STATE_FINISHED }

/** Which end of a list loads further pages when it is scrolled into view. */
enum class LoadMoreType { NONE, MORE, PRE }
