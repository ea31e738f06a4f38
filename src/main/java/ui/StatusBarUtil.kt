package ui

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/** The app's status bar: drawn over (translucent), with dark icons on the light pages. */
object StatusBarUtil {
    @JvmStatic
    fun setupStatusBar(activity: Activity?) {
        // A null activity, such as from a detached fragment, does nothing.
        activity?.let { QMUIStatusBarHelper.translucent(it) }
    }

    @JvmStatic
    fun applyPageStyle(activity: Activity?) {
        // Light mode means dark status-bar icons for light pages.
        activity?.let { QMUIStatusBarHelper.setStatusBarLightMode(it) }
    }

    @JvmStatic
    fun setDarkMode(activity: Activity?) {
        activity?.let { QMUIStatusBarHelper.setStatusBarDarkMode(it) }
    }
}
