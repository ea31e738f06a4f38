/*
 * A clickable text span that opens its URL in an in-app web page or, failing that, runs a
 * callback, and draws its text in a given or theme-derived color with no underline.
 */
package com.sollalia.drivingtest.app.module.mine.vip

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.galtalin.lib.module.web.WebPageFragment

class ClickableLinkSpan(
    val context: Context,
    val color: Int?,
    val url: String?,
    val title: String?,
    val onClickAction: (() -> Unit)?
) : ClickableSpan() {


    /**
     * A non-empty url takes precedence, so onClickAction runs only when url is null or empty, and
     * a span given both never calls the action.
     */
    override fun onClick(widget: View) {

        if (url?.isNotEmpty() == true) {

            WebPageFragment.open(context, url, title)

        } else {
            onClickAction?.invoke()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        try {
            if (color != null) {
                ds.color = color
            } else {
                // With no explicit color, the theme's colorPrimary is read, and getColor falls
                // back to green when the theme does not define it.
                val array =
                    context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
                val themeColor = array.getColor(0, Color.GREEN)
                ds.color = themeColor
                array.recycle()
            }

            ds.isUnderlineText = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
