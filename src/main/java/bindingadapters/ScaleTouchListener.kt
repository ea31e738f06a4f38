package bindingadapters

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Shrinks the view to [scale] while it is pressed; the touch still goes on to the click. */
class ScaleTouchListener(private val scale: Float) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                v.scaleX = scale
                v.scaleY = scale
            }
            // CANCEL restores the size too, so a press taken over by a scrolling parent does not
            // leave the view shrunk.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                v.scaleX = 1f
                v.scaleY = 1f
            }
        }
        // False leaves the event unconsumed, so the view still handles it and performs its click.
        return false
    }
}
