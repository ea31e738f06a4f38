package ui

import android.content.Context

/**
 * Adding 0.5 before truncating rounds: 3 dp at density 1.5 is 4.5, which gives 5 px.
 */
object DensityUtil {
    /** dp in pixels on this screen, rounded. */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
