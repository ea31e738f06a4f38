package com.galtalin.base.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** QMUI's round-cornered image view under the name the layouts use. */
open class QMUIRadiusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.qmuiteam.qmui.widget.QMUIRadiusImageView(context, attrs)

/** Even spacing between the cells of a grid (or the rows of a list) and around them. */
class GridSpacingItemDecoration(private val spacingPx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Any layout manager other than a grid counts as one column, so every row gets spacingPx
        // on both sides.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // With spacingPx 12 and 3 spans, columns get left/right of 12/4, 8/8 and 4/12: outer edges
        // 12 and every gap between cells 4+8 = 12.
        outRect.left = spacingPx - column * spacingPx / spanCount
        outRect.right = (column + 1) * spacingPx / spanCount
        // Only the first row gets a top gap; the bottom gap on every row makes the space between
        // rows spacingPx.
        if (position < spanCount) outRect.top = spacingPx
        outRect.bottom = spacingPx
    }
}
