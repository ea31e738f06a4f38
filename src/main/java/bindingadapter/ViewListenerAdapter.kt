package bindingadapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

/** The view setters that the binding classes call: clicks, visibility, colours, states, images. */
object ViewListenerAdapter {

    /**
     * Several names lead here so layouts may use any of them. A null listener clears the view's
     * click listener.
     */
    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun setOnClickListener(view: View, listener: View.OnClickListener?) = setClickListener(view, listener)

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = setClickListener(view, listener)

    @JvmStatic
    fun bindOnClick(view: View, listener: View.OnClickListener?) = setClickListener(view, listener)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // Hidden views become GONE, not INVISIBLE, so they give up their space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun bindIsShow(view: View, isShow: Boolean) = setVisible(view, isShow)

    /**
     * Inverted: true hides the view.
     */
    @JvmStatic
    fun setGone(view: View, gone: Boolean) = setVisible(view, !gone)

    /** A null colour string leaves the background as it is. */
    @JvmStatic
    fun setBgColor(view: View, color: String?) {
        color ?: return
        // a round QMUI view keeps its rounded background and takes the colour as its fill
        val round = view.background as? QMUIRoundButtonDrawable
        // Color.parseColor throws IllegalArgumentException on a malformed string. Only null is
        // skipped.
        if (round != null) round.setBgData(ColorStateList.valueOf(Color.parseColor(color))) else view.setBackgroundColor(Color.parseColor(color))
    }

    @JvmStatic
    fun setBackgroundColor(view: View, color: String?) = setBgColor(view, color)

    @JvmStatic
    fun setTextColor(view: TextView, color: String?) {
        color ?: return
        // Only null is skipped; a malformed colour string makes parseColor throw.
        view.setTextColor(Color.parseColor(color))
    }

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /** Loads the image at url; the placeholder shows while it loads and when there is no url. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        // An empty url counts as no url, so Glide is not started for it.
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(placeholder)
            return
        }
        // The placeholder also stays when loading fails.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }
}
