/*
 * Runs a child coroutine that lowers model.countdownLive by one each second from 4 to 0, then
 * restores it to 5 and calls callBack; the caller stays suspended in join until this ends.
 */
package com.sollalia.drivingtest.app.module.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Counts down five seconds in [model], then resets the countdown and runs [callBack].
 */
internal suspend fun CoroutineScope.countdownCoroutine(
    model: MYBaseListViewModel<*>,
    callBack: () -> Unit,
) {
    val countdown = 5

    model.countdownJob = launch {
        for (i in 1..countdown) {
            if (isActive) {
                delay(1000) // 等待一秒
                model.countdownLive.value = (countdown - i).toLong()
                println("剩余时间: ${model.countdownLive.value}秒")
            }
        }

        model.countdownJob?.cancel()
        model.countdownLive.value = countdown.toLong()
        callBack()
    }
    // Cancelling countdownJob early makes delay throw, so the reset and callBack are skipped.
    model.countdownJob?.join()

}
