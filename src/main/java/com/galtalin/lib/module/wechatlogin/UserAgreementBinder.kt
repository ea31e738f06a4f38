/*
 * Fills the agreement dialog's layout: a text with two tappable links, plus cancel and agree
 * buttons that each close the dialog before running their action.
 */
package com.galtalin.lib.module.wechatlogin

import android.app.Dialog
import android.text.method.LinkMovementMethod
import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.databinding.DialogClockUserBinding
import config.AppConfig
import text.AgreementDialog

class UserAgreementBinder(
        private val activity: FragmentActivity,
        private val cancel: (() -> Unit)?,
        private val agree: () -> Unit
) : (DialogClockUserBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogClockUserBinding, dialog: Dialog?) {
        //用户协议
        binding.tvUser.movementMethod = LinkMovementMethod.getInstance()
        // Clearing the text first keeps a repeated bind from adding the links twice.
        binding.tvUser.text = ""
        binding.tvUser.append("请阅读并同意")
        binding.tvUser.append(AgreementDialog.buildLink(activity, "《用户协议》", AppConfig.userAgreementUrl, null))
        binding.tvUser.append("和")
        binding.tvUser.append(AgreementDialog.buildLink(activity, "《隐私政策》", AppConfig.privacyPolicyUrl, null))

        // Both buttons use the (dialog, action) order, so the dialog is dismissed before the
        // action runs; with a null cancel, the button only dismisses.
        binding.tvRefresh.setOnClickListener(DialogClickListener(dialog, cancel))//取消
        binding.tvAgree.setOnClickListener(DialogClickListener(dialog, agree))//同意
    }
}
