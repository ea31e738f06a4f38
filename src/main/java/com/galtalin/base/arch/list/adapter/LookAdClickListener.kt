package com.galtalin.base.arch.list.adapter

import android.app.Dialog
import android.view.View
import com.sollalia.drivingtest.app.module.home.subject.AdRewardResultFallback
import com.sollalia.drivingtest.app.module.home.subject.SubjectFragment

/**
 * Click listener with two uses. operateScheme 0, bound to an item's onItemClickListener variable:
 * passes a click on a view inside the item to the adapter's item click listener. Any other
 * scheme, the "watch the video" button of a subject page's gate dialog: stops the dialog's
 * countdown, closes the dialog and plays the reward video at once; action runs if it was watched.
 */
class LookAdClickListener private constructor(
    private val operateScheme: Int,
    private val adapter: BaseAdapter<*, *>?,
    private val item: Any?,
    private val holder: BaseViewHolder<*>?,
    private val fragment: SubjectFragment?,
    private val dialog: Dialog?,
    private val action: (() -> Unit)?,
) : View.OnClickListener {

    constructor(operateScheme: Int, adapter: BaseAdapter<*, *>, item: Any?, holder: BaseViewHolder<*>) :
        this(operateScheme, adapter, item, holder, null, null, null)

    constructor(operateScheme: Int, fragment: SubjectFragment, dialog: Dialog?, action: () -> Unit) :
        this(operateScheme, null, null, null, fragment, dialog, action)

    override fun onClick(view: View) {
        // Scheme 0 needs the adapter constructor's fields. Any other scheme needs the fragment
        // constructor's fields, or the !! below throws.
        if (operateScheme == 0) {
            @Suppress("UNCHECKED_CAST")
            (adapter!!.itemClickListener as ItemClickListener<Any?>?)
                ?.onItemChildClick(view, item, holder!!.bindingAdapterPosition)
            return
        }
        val fragment = fragment!!
        // The countdown stops before the reward ad is shown. The dialog is dismissed last.
        fragment.getViewModel().onVipDialogClosed()
        fragment.showRewardAd(fragment.requireActivity(), AdRewardResultFallback(fragment, action!!))
        dialog?.dismiss()
    }
}
