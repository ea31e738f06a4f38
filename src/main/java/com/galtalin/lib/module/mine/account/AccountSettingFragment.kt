/*
 * Runs the account management page. It colours the status bar from ChannelHelper.config and binds
 * the fragment and its view model into the layout. showConfirmDialog opens a centred confirm
 * dialog whose message and button text depend on cancelAccount. The dialog's binding gets a
 * LogoutConfirmDialog, which does the logout work. Dismissing the dialog resets cancelAccount to
 * false, so a deletion prompt lasts for one showing only.
 */
package com.galtalin.lib.module.mine.account

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.wxpay.lib.ChannelHelper
import com.galtalin.wxpay.lib.R
import com.galtalin.lib.databinding.AhzxDialogCommonConfirmBinding
import com.galtalin.lib.databinding.FragmentAccountSettingBinding
import com.galtalin.lib.dialog.CommonBindDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.StatusBarUtil

class AccountSettingFragment : BaseVMFragment<FragmentAccountSettingBinding, AccountSettingViewModel>() {

    /**
     * Created lazily through Koin; getViewModel returns this same instance, so the base class and
     * the layout binding share one view model.
     */
    val accountViewModel by viewModel<AccountSettingViewModel>()
    // true when the confirm dialog deletes the account instead of only logging out
    var cancelAccount:Boolean=false

    override fun getViewModel(): AccountSettingViewModel {
        return  accountViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.window?.let {
            // Falls back to white when the channel config gives no colour.
            it.statusBarColor = ChannelHelper.config.stateBgColor?:Color.WHITE
        }

        // A false stateIsDark applies the page style; otherwise the dark status bar mode is set.
        if (!ChannelHelper.config.stateIsDark){
            StatusBarUtil.applyPageStyle(activity)
        } else {
            StatusBarUtil.setDarkMode(activity)
        }

        mViewBinding.let {
            // Exposing the fragment lets the layout call showConfirmDialog on click, and
            // viewLifecycleOwner ties binding updates to the view rather than the fragment.
            it.page=this
            it.viewModel=accountViewModel
            it.lifecycleOwner=viewLifecycleOwner

        }

        topBar?.setTitle("账号管理")
    }

    //是否确定退出登录弹框
    fun showConfirmDialog(view:View){
        val dialog=CommonBindDialog<AhzxDialogCommonConfirmBinding>()
        dialog.setLayoutRes(R.layout.ahzx_dialog_common_confirm)
        // The texts are chosen when the binding is created, so cancelAccount must be set before
        // showConfirmDialog is called.
        dialog.onBindingCreated={
            binding,confirmDialog->
            val content=if(cancelAccount){
                "是否确认注销该账号，注销后该账号所有信息将丢失"
            }else {
                "是否确认退出当前账号？"
            }

            val confirmText=if(cancelAccount){
                "注销"
            }else {
                "退出"
            }

            binding.viewModel=LogoutConfirmDialog(confirmDialog,this,dialog,content,confirmText)
        }
        dialog.onDismissListener={
            cancelAccount=false
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setDialogCancelable(true)
        dialog.gravity= Gravity.CENTER
        dialog.alpha=1.0f
        dialog.setDimAmount(0.6f)
        dialog.showInFragment(this)
    }



}
