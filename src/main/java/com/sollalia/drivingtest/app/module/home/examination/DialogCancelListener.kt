package com.sollalia.drivingtest.app.module.home.examination

import android.content.DialogInterface
import com.sollalia.drivingtest.app.databinding.FragmentExaminationListviewBinding

/**
 * Fires only when the dialog is cancelled, not when it is dismissed by other means.
 */
class DialogCancelListener(private val fragment: ExaminationListFragment) : DialogInterface.OnCancelListener {

    // Moves the banner back to the last question allowed without VIP
    override fun onCancel(dialog: DialogInterface?) {
        val binding: FragmentExaminationListviewBinding = fragment.mViewBinding
        val vm = fragment.getViewModel()
        // This is the last free position: showCount plus 49 for subject 1 or 24 otherwise, offset
        // by the banner's side pages, and the page is set without animation.
        var nextPos: Int = vm.showCount.value!!
        nextPos += if (vm.subjectType == 1) 49 else 24
        nextPos += binding.banner.sidePage
        binding.banner.setCurrentItem(nextPos, false)
    }
}
