/*
 * A DialogFragment base whose public nullable fields describe the dialog window, where null means
 * keeping the platform default. Callers set the fields before showing the dialog. onCreate then
 * captures the default display, onViewCreated applies cancel, touch-outside, elevation, animation
 * and key handling, and onStart sizes and places the window. onDestroy runs onDismissListener
 * unless the activity is only changing configuration, and the two show helpers ignore calls while
 * the dialog is visible.
 */
package com.galtalin.lib.dialog

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Display
import android.view.View
import android.view.WindowManager
import androidx.annotation.FloatRange
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import listener.DialogKeyListener
import viewutils.ViewHelper

abstract class BaseDialog : DialogFragment() {

    /**
     * A value of 1 sizes that dimension by its ratio in onStart; any other value, or null, wraps
     * the content. heightMode has no setter here, so it must be set directly along with
     * heightRatio.
     */
    var widthMode: Int? = null
    var heightMode: Int? = null
    var canceledOnTouchOutside: Boolean? = null
    var cancelable: Boolean? = null
    var gravity: Int? = null
    var dimAmount: Float? = null
    var widthRatio: Float? = null
    var heightRatio: Float? = null
    var alpha: Float? = null
    var dialogTag: String? = null
    var elevation: Float? = null
    var windowAnimations: Int? = null
    var onDismissListener: (() -> Unit)? = null

    /**
     * Set in onCreate and read in onStart, which the fragment lifecycle runs later.
     */
    lateinit var mDisplay: Display


    final override fun onDestroy() {
        super.onDestroy()
        // Not when the dialog is only recreated with its activity (rotation): it stays shown.
        if (activity?.isChangingConfigurations != true) onDismissListener?.invoke()
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These settings are applied once the view exists, so a field changed after this point
        // takes effect only when the view is next created.
        dialog?.setOnKeyListener(DialogKeyListener(this))
        elevation?.also { ViewHelper.setElevation(view, it) }
        cancelable?.also { dialog?.setCancelable(it) }
        canceledOnTouchOutside?.also { dialog?.setCanceledOnTouchOutside(it) }
        windowAnimations?.also { dialog?.window?.setWindowAnimations(it) }
    }

    fun isDialogShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    fun setDialogCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    fun setCanceledOnTouchOutside(canceledTouchOutside: Boolean) {
        this.canceledOnTouchOutside = canceledTouchOutside
    }

    fun setDimAmount(@FloatRange(from = 0.0, to = 1.0) dimAmount: Float) {
        this.dimAmount = dimAmount
    }

    /**
     * Also switches widthMode to 1; without that, onStart ignores the ratio.
     */
    fun setWidthRatio(@FloatRange(from = 0.0, to = 1.0) widthRatio: Float) {
        this.widthRatio = widthRatio
        widthMode = 1
    }


    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wm = (activity?.getSystemService(Context.WINDOW_SERVICE)) as WindowManager
        mDisplay = wm.defaultDisplay
    }


    /**
     * Example: widthMode 1 with widthRatio 0.8 on a display 1080 pixels wide gives lp.width 864,
     * while a null heightMode gives WRAP_CONTENT. The transparent background lets the content
     * view's own shape show.
     */
    final override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = attributes
            // mode 1 sizes the dialog as a fraction of the display, anything else wraps its content
            val heightRatio = heightRatio
            lp.height = if (heightMode == 1 && heightRatio != null) {
                (heightRatio * mDisplay.height).toInt()
            } else {
                WindowManager.LayoutParams.WRAP_CONTENT
            }
            val widthRatio = widthRatio
            lp.width = if (widthMode == 1 && widthRatio != null) {
                (widthRatio * mDisplay.width).toInt()
            } else {
                WindowManager.LayoutParams.WRAP_CONTENT
            }
            gravity?.let { lp.gravity = it }
            alpha?.let { lp.alpha = it }
            dimAmount?.let { lp.dimAmount = it }
            attributes = lp
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Skips the call while the dialog is already showing. Any Throwable from show, such as
     * FragmentManager's IllegalStateException after state has been saved, is caught, and the
     * dialog is then not shown.
     */
    fun showInFragment(fragment: Fragment) {
        if (dialog?.isShowing == true) return
        try {
            fragment.childFragmentManager?.also {
                show(it, dialogTag)
            }
        } catch (e: Throwable) {
            e.toString()
        }
    }

    /**
     * Same guard and catch, using the activity's fragment manager.
     */
    fun showInActivity(activity: FragmentActivity) {
        if (dialog?.isShowing == true) return
        try {
            activity.supportFragmentManager?.also {
                show(it, dialogTag)
            }
        } catch (e: Throwable) {
            e.toString()
        }
    }
}
