/*
 * Base dialog fragment that inflates its data binding, lets the subclass set up its views, and
 * builds a dialog the user cannot dismiss. It is also a coroutine scope backed by a MainScope that
 * is cancelled in onDetach, so coroutines launched from it stop when the fragment detaches.
 * mViewBinding is lateinit and set in onCreateView, so reading it before then throws.
 */
package com.sollalia.drivingtest.app.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.galtalin.base.util.BindingInflater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    companion object {
        const val DEFAULT_STYLE = 0

    }

    lateinit var mViewBinding: VB

    abstract fun initView()

    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = BindingInflater.inflate(this, inflater, container)
        // Runs after mViewBinding is assigned, so initView can use the binding.
        initView()
        return mViewBinding.root
    }




    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.background = null
        // Cancel requests and outside touches do not close the dialog; it must be dismissed from
        // code.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // Consume every key event so the dialog cannot be closed with the back key
        dialog.setOnKeyListener { _, _, _ ->
            true
        }
        return dialog
    }

    final override fun onDetach() {
        super.onDetach()
        // Cancels the MainScope, stopping every coroutine started in this fragment's scope.
        cancel()
    }
}
