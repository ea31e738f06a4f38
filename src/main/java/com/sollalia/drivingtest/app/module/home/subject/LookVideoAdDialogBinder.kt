/*
 * Binds the look-video gate dialog. It feeds the view model's countdown into the layout and starts
 * that countdown with an AdDialogDismissAction. It also attaches the open-VIP, cancel and look-ad
 * click listeners. All of these share the same dialog, and the countdown path and the look-ad path
 * get the same action.
 */
package com.sollalia.drivingtest.app.module.home.subject

import android.app.Dialog
import com.galtalin.base.arch.list.adapter.LookAdClickListener
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.lib.module.dialog.CancelClickListener
import com.sollalia.drivingtest.app.databinding.DialogLookVideoAdBinding

class LookVideoAdDialogBinder(
    private val bindDialog: CommonBindDialog<DialogLookVideoAdBinding>,
    private val fragment: SubjectFragment,
    private val action: () -> Unit,
) : (DialogLookVideoAdBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogLookVideoAdBinding, dialog: Dialog?) {
        // Without a lifecycle owner, data binding would not observe countdownLive, and the shown
        // count would stay frozen.
        binding.lifecycleOwner = bindDialog
        binding.countDown = fragment.viewModel.countdownLive
        // Count down, then show the reward ad if the dialog is still open
        fragment.viewModel.startCountDown(
            callBack = AdDialogDismissAction(
                dialog = dialog,
                fragment = fragment,
                action = action
            )
        )
        // The open-VIP listener and the cancel listener both receive this dialog, so they can act
        // on the same dialog the countdown checks.
        binding.onClickOpenVipListener = com.galtalin.lib.module.dialog.OptionClickListener(
            fragment,
            dialog,
            2
        )
        binding.onClickCancelListener =
            CancelClickListener(fragment, dialog, 2)
        // The look-ad listener gets the same action as the countdown path.
        binding.onClickLookAdListener = LookAdClickListener(
            operateScheme = 1,
            fragment = fragment,
            dialog = dialog,
            action = action
        )
    }
}
