package com.sollalia.drivingtest.app.module.home.examination

import java.util.TimerTask

/**
 * 时间计时器
 */
class CountdownTask(private val viewModel: ExaminationListViewModel) : TimerTask() {
    /**
     * Shows the remaining time before it is decremented, so the display counts down to 00:00 and
     * the stop happens on the tick after that.
     */
    override fun run() {
        val minutes: Int = viewModel.countdownTime / 60 //分钟
        val seconds: Int = viewModel.countdownTime % 60 //秒数
        // For example, 125 seconds left gives 02:05.
        val time: String = String.format("%02d:%02d", minutes, seconds)
        //更新UI
        viewModel.timeText.postValue(time)
        viewModel.apply {
            if (countdownTime <= 0) {
                stopTimer()
                // Tells the page once the time runs out, so the exam is submitted.
                viewModel.listener?.onFinished()
            } else {
                countdownTime--
            }
        }
    }
}
