package com.sollalia.drivingtest.app.utils

import com.galtalin.lib.module.wechatlogin.AhzxLoginActivity
import com.galtalin.wxpay.lib.ChannelHelper
import com.sollalia.drivingtest.app.utils.AutoLoginAndVipUtil.CheckLoginAndVipFailType
import com.sollalia.drivingtest.app.utils.AutoLoginAndVipUtil.CheckLoginAndVipFragment
import toast.ToastUtils

/**
 * The check a CheckLoginAndVipFragment runs: login (loginTips toasted when the login page opens),
 * then, unless onlyLogin, VIP (vipTips toasted when the VIP page opens); onSuccess when both are
 * there, onFail with the step that failed.
 */
class CheckLoginAndVipAction(
    private val loginTips: String?,
    private val vipTips: String?,
    private val onlyLogin: Boolean,
    private val onFail: ((CheckLoginAndVipFailType) -> Unit)?,
    private val onSuccess: () -> Unit
) : (CheckLoginAndVipFragment) -> Unit {

    override fun invoke(page: CheckLoginAndVipFragment) {
        val context = page.requireContext()
        // Every ending path calls page.finish() first, so the headless fragment is removed
        // whatever the outcome.
        val success = LoginVipSuccessCallback { page.finish(); onSuccess() }
        val vipFail = LoginVipFailCallback { type -> page.finish(); onFail?.invoke(type) }
        AhzxLoginActivity.LoginHelper.requireLogin(page.loginObserver, context, loginTips,
            { page.finish(); onFail?.invoke(CheckLoginAndVipFailType.failOnLogin) }) {
            // onlyLogin skips the VIP step. An existing member goes straight to success.
            if (onlyLogin || ChannelHelper.isPaidMember(context)) {
                success()
            } else {
                vipTips?.let { ToastUtils.show(context, it) }
                // Membership is read again on return from the VIP page. Coming back without it
                // calls vipFail.
                page.openVipPage { if (ChannelHelper.isPaidMember(context)) success() else vipFail() }
            }
        }
    }
}
