package viewutils

import android.view.View
import androidx.core.view.ViewCompat

object ViewHelper {
    @JvmStatic
    fun setElevation(view: View, elevation: Float) = ViewCompat.setElevation(view, elevation)
}
