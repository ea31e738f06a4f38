package com.galtalin.lib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A thin loading bar over a web page: progress in percent, hidden once the page is loaded. */
class WebProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var started = false
    var progress = 0f

    private val paint = Paint().apply { color = Color.parseColor("#FF2E7CF6") }

    /** Shows the bar from the current progress. */
    fun start(animate: Boolean) {
        visibility = VISIBLE
        invalidate()
    }

    fun setWebProgress(newProgress: Int) {
        progress = newProgress.toFloat()
        // A value of 100 or more ends the load: started is cleared and the bar hides, but progress
        // keeps that value.
        if (newProgress >= 100) {
            started = false
            visibility = GONE
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Width follows the percent: progress 40 on a 500 px wide view fills 200 px.
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), paint)
    }
}
