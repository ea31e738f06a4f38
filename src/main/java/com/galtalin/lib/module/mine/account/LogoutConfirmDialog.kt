/*
 * Serves as the binding model for the common confirm dialog layout, passing the title, message,
 * confirm label and cancel label to DialogParams. On confirm it clears the cached user, the stored
 * session and the Authorization header inside the view model's launchWithState. Success shows a
 * toast, posts a new AppConfig on EventBus and finishes the host activity; failure logs the error
 * and shows a toast. Either button dismisses the dialog.
 */
package com.galtalin.lib.module.mine.account

import android.app.Application
import android.app.Dialog
import app.user.UserCache
import com.galtalin.lib.databinding.AhzxDialogCommonConfirmBinding
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.lib.module.dialog.DialogParams
import config.AppConfig
import http.RequestHeaders
import log.Logger
import org.greenrobot.eventbus.EventBus
import org.koin.java.KoinJavaComponent
import toast.ToastUtils

class LogoutConfirmDialog(val confirmDialog: Dialog?,val settingFragment: AccountSettingFragment,val bindDialog: CommonBindDialog<AhzxDialogCommonConfirmBinding>,content:String,confirmBtn:String):
        DialogParams("温馨提示", content, confirmBtn, "取消", 0) {

    override fun onConfirm() {
        settingFragment.accountViewModel.launchWithState{
            UserCache.clearUser(KoinJavaComponent.inject<Application>(Application::class.java).value)
            // The session key is overwritten with an empty string rather than removed.
            UserCache.getPrefs(settingFragment.requireContext()).edit().putString("sp_request_session","").apply()
            RequestHeaders.headers.put("Authorization", null)
        }.onSuccess {
            // The toast wording depends on cancelAccount as read at this moment.
            ToastUtils.show(settingFragment.requireContext(),if(settingFragment.cancelAccount) "该账号已注销" else "已退出登录")
            EventBus.getDefault().post(AppConfig())
            settingFragment.requireActivity().finish()
        }.onFailure {
            Logger.error("error message："+ it.message)
            ToastUtils.show(settingFragment.requireContext(),if(settingFragment.cancelAccount) "注销失败，请稍后再试" else "退出失败，请稍后再试")

        }

        // Called once the success and failure handlers are attached, not from inside either of
        // them.
        confirmDialog?.dismiss()
    }

    override fun onCancel() {
        confirmDialog?.dismiss()
    }
}
