/*
 * Callback run once a protection-law dialog's binding exists: it wires the close button to a
 * DialogButtonClickListener holding that dialog. SheetDialogConfigurer installs it as
 * onBindingCreated.
 */
package com.sollalia.drivingtest.app.module.mine.vip

import android.app.Dialog
import com.sollalia.drivingtest.app.databinding.DialogProtectionLawBinding
import com.sollalia.drivingtest.app.module.home.examination.DialogButtonClickListener

object ProtectionLawBinder : (DialogProtectionLawBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogProtectionLawBinding, dialog: Dialog?) {
        binding.setOnClickCloseListener(
            DialogButtonClickListener(
                dialog,
                1
            )
        )
    }
}
