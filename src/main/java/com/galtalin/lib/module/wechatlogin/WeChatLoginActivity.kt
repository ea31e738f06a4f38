/*
 * Login screen that binds its layout to WeChatLoginViewModel. The companion opens it with the
 * channel list put in the intent as enum names, which the view model reads back under the same
 * key.
 */
package com.galtalin.lib.module.wechatlogin

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.galtalin.base.util.ActivityIntentHelper
import com.galtalin.lib.data.bean.LoginChannel
import com.galtalin.lib.databinding.ActivityWechatLoginBinding

class WeChatLoginActivity : AhzxLoginActivity<ActivityWechatLoginBinding>() {

    companion object {
        const val REQUEST_CODE_LOGIN = 1102

        @JvmField
        val defaultFlag = 0

        /**
         * Always requests the WECHAT and QQ channels, in that order. The view model later keeps
         * only the channels it can serve.
         */
        fun defaultLoginWechat(application: Application) {
            launch(application, listOf(LoginChannel.WECHAT, LoginChannel.QQ))
        }

        private fun launch(application: Application, loginTypeList: List<LoginChannel>) {
            // An empty list is rejected before any intent is built, so the screen never opens
            // without channels.
            if (loginTypeList.isEmpty())
                throw Exception("loginTypeList must not empty")
            // Launching from an Application context needs FLAG_ACTIVITY_NEW_TASK. The names are
            // sent as an ArrayList<String> so they can be read with getStringArrayList.
            ActivityIntentHelper(application)
                .apply { requestCode = REQUEST_CODE_LOGIN }
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                .putExtra(
                    "login_channel_list", ArrayList(loginTypeList.map { it.name })
                ).startActivity(WeChatLoginActivity::class.java, null)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Exposes the activity and view model to the data-binding layout, so layout click
        // expressions can reach onChannelSelected.
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
    }

    /**
     * Supplies tvUser as the agreement text view that the parent class asks for.
     */
    override val agreementView: TextView
        get() = mViewBinding.tvUser

}
