// Stand-in for the AndroidAutoSize library (me.jessyan.autosize), which no registry serves: the
// members the app calls, doing the real work. Screens are laid out for a design width in dp; a
// registry keeps the activities that must not be adapted (ad SDK pages, the splash).
package me.jessyan.autosize

import android.app.Activity

/** How one activity is adapted: to a design width (or height) of sizeInDp. */
class ExternalAdaptInfo(val isBaseOnWidth: Boolean, val sizeInDp: Float)

class ExternalAdaptManager {
    private val cancelAdapt = mutableSetOf<String>()
    private val adaptInfo = mutableMapOf<String, ExternalAdaptInfo>()

    fun addCancelAdaptOfActivity(activityClass: Class<*>): ExternalAdaptManager = apply {
        cancelAdapt += activityClass.name
    }

    fun isCancelAdapt(activityClass: Class<*>): Boolean = activityClass.name in cancelAdapt

    /**
     * Always null: nothing here fills adaptInfo, unlike the library's
     * addExternalAdaptInfoOfActivity.
     */
    fun getExternalAdaptInfoOfActivity(activityClass: Class<*>): ExternalAdaptInfo? = adaptInfo[activityClass.name]
}

class AutoSizeConfig private constructor() {
    val externalAdaptManager = ExternalAdaptManager()

    /** The width that the layouts are designed for. */
    var designWidthInDp = 360

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}

object AutoSize {
    @JvmStatic
    fun autoConvertDensityOfGlobal(activity: Activity) {
        convert(activity, true, AutoSizeConfig.getInstance().designWidthInDp.toFloat())
    }

    @JvmStatic
    fun autoConvertDensityOfExternalAdaptInfo(activity: Activity, info: ExternalAdaptInfo) {
        convert(activity, info.isBaseOnWidth, info.sizeInDp)
    }

    /** Sets the density so that sizeInDp spans the screen's width (or height). */
    private fun convert(activity: Activity, isBaseOnWidth: Boolean, sizeInDp: Float) {
        val metrics = activity.resources.displayMetrics
        val screenPx = if (isBaseOnWidth) metrics.widthPixels else metrics.heightPixels
        val density = screenPx / sizeInDp
        val scaledDensity = density * (metrics.scaledDensity / metrics.density)
        for (m in listOf(metrics, activity.application.resources.displayMetrics)) {
            m.density = density
            m.scaledDensity = scaledDensity
            m.densityDpi = (160 * density).toInt()
        }
    }
}
