/*
 * Data-binding adapters and one static helper for question screens. They load question images from
 * a relative path with Glide, add a press-scale touch effect, and set background colours from
 * strings. They also turn the numeric car type 1 to 4 into licence codes or a label, treating any
 * other value as 1.
 */
package bindingadapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("loadQuestionImageUrl")
    fun loadQuestionImage(imageView: ImageView, imgUrl: String?) {
        // A null or empty path skips loading, so the view keeps whatever image it already shows.
        if (imgUrl.isNullOrEmpty()) {
            return
        }
        val absUrl = "http://file.example/driveTest/images/" + imgUrl
        Glide.with(imageView).load(absUrl).into(imageView)
    }

    /**
     * 点击缩小动画
     *
     * [view] 需要设置缩小动画的View
     */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    @BindingAdapter(value = ["bindClickScale"])
    fun setClickScale(view: View, scale: Float) {
        view.setOnTouchListener(ScaleTouchListener(scale))
    }

    @JvmStatic
    fun getCarTypeCodes(carType: Int?): String {
        // Null, or any value outside 1 to 4, keeps this default; for example, 3 gives "A1,A3,B1".
        var showCarType = "C1,C2,C3"
        if (null != carType) {
            if (carType == 1) {
                showCarType = "C1,C2,C3"
            } else if (carType == 2) {
                showCarType = "A2,B2"
            } else if (carType == 3) {
                showCarType = "A1,A3,B1"
            } else if (carType == 4) {
                showCarType = "D,E,F"
            }
        }
        return showCarType
    }


    /**
     * 根据颜色字符串给[View]设置背景色
     */
    @JvmStatic
    @BindingAdapter(value = ["bg_color"], requireAll = false)
    fun setBgColorRes(view: View, res: String) {
        // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything it cannot parse.
        view.setBackgroundColor(Color.parseColor(res))
    }

    @JvmStatic
    @BindingAdapter("showCarTypeName")
    fun setCarTypeName(
        textView: TextView, carType: Int
    ) {
        val name = when (carType) {
            1 -> "小车 C1/2/3"
            2 -> "货车 A2/B2"
            3 -> "客车 A1/A3/B1"
            4 -> "摩托车 D/E/F"
            else -> "小车 C1/2/3"
        }
        textView.text = name
    }
}
