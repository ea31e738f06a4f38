package dimenadapter

import android.view.View
import radius.ViewRadiusAdapter

/** The corner dimension (dp) that the car-type cards and the VIP page give their views. */
object DimensionAdapter {

    /**
     * dimension is in dp. ViewRadiusAdapter converts it to pixels and clips the view.
     */
    @JvmStatic
    fun setDimension(view: View, dimension: Float) = ViewRadiusAdapter.setRadius(view, dimension)
}
