package radius

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Rounds a view's corners: the radius is in dp, the view is clipped to it. */
object ViewRadiusAdapter {

    @JvmStatic
    fun setRadius(view: View, radius: Float) {
        // dp to pixels: 8 dp at density 3 gives 24 px.
        val px = radius * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                // Width and height are read each time the outline is asked for, so it follows size
                // changes after layout.
                outline.setRoundRect(0, 0, v.width, v.height, px)
            }
        }
        view.clipToOutline = true
    }
}
