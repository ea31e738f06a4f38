package com.sollalia.drivingtest.app.module.home.examination

import android.content.DialogInterface
import com.sollalia.drivingtest.app.databinding.FragmentExaminationListviewBinding

/**
 * Fires only when the dialog is cancelled, not when it is dismissed by other means.
 */
class DialogCancelListener(private val fragment: ExaminationListFragment) : DialogInterface.OnCancelListener {

    // Moves the banner back to the last question allowed without VIP
    override fun onCancel(dialog: DialogInterface?) {
        val binding: FragmentExaminationListviewBinding = fragment.getBinding()
        val vm = fragment.getViewModel()
        // This is the last free position: currentPage plus 49 for type 1 or 24 otherwise, offset
        // by banner.w, and the page is set without animation.
        var nextPos: Int = vm.currentPage.value!!
        nextPos += if (vm.examinationType == 1) 49 else 24
        nextPos += binding.banner.w
        binding.banner.x = nextPos
        val x = binding.banner.x
        binding.banner.p.setCurrentItem(x, false)
    }
}
