/*
 * Base for login screens: fills the view model with the app's label and icon, and installs the
 * callbacks the view model calls for a login request, a login result and a verify request. Each
 * result finishes the activity, with RESULT_OK after posting LoginSuccessEvent or RESULT_CANCELED
 * after a toast. The companion's requireLogin either runs the success callback at once for a
 * cached user or launches WeChatLoginActivity through LoginResultLauncherLifecycleObserver. That
 * observer must be added to a lifecycle first, because its launcher is a lateinit only assigned in
 * onCreate, and its callbacks allow one pending login at a time.
 */
package com.galtalin.lib.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galtalin.base.arch.BaseVMActivity
import com.galtalin.wxpay.lib.R
import com.galtalin.lib.data.bean.LoginChannel
import com.galtalin.lib.databinding.DialogClockUserBinding
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.lib.module.mine.vip.ResultCallback
import config.AppConfig
import login.LoginSuccessEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import text.AgreementDialog
import toast.ToastUtils
import ui.StatusBarUtil
import app.user.UserCache

abstract class AhzxLoginActivity<VB : ViewDataBinding> : BaseVMActivity<VB, WeChatLoginViewModel>() {

    /**
     * The Koin view model is created lazily with the intent extras as its parameter, so the extras
     * it receives are those present at first access.
     */
    private val viewModelLazy: Lazy<WeChatLoginViewModel> = viewModel<WeChatLoginViewModel> {
        parametersOf(intent.extras)
    }

    override val viewModel: WeChatLoginViewModel
        get() = viewModelLazy.value

    fun onClickBack(view: View) = onBackPressed()

    @CallSuper
    override fun initViews(savedInstanceState: Bundle?) {
        StatusBarUtil.setupStatusBar(this); StatusBarUtil.applyPageStyle(this);
        mViewBinding.lifecycleOwner = this
        // The account shows the app's label from PackageManager. On any failure it becomes an
        // empty string rather than aborting setup.
        viewModel.account.value = try {
            val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            applicationInfo.loadLabel(packageManager).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        viewModel.iconRes.value = applicationInfo.icon

        // Every login request first shows a bottom-sheet agreement dialog. It can't be dismissed
        // by touching outside or by back, and the LoginStartAction carrying the isWeChat flag goes
        // to UserAgreementBinder with it.
        viewModel.onLoginRequest = { isWeChat ->
            val loginAction = LoginStartAction(this@AhzxLoginActivity, isWeChat)
            CommonBindDialog<DialogClockUserBinding>().apply {
                setLayoutRes(R.layout.dialog_clock_user)
                onBindingCreated = UserAgreementBinder(this@AhzxLoginActivity, null, loginAction)
                setCanceledOnTouchOutside(false)
                isCancelable = false
                gravity = Gravity.BOTTOM
                windowAnimations = R.style.SheetDialogAnimation
                gravity = Gravity.BOTTOM
                setWidthRatio(1f)
                alpha = 1f
                dimAmount = 0.2f
            }.showInActivity(this)
        }

        // The isFinishing checks mean a result arriving after finish only logs and sets no result.
        // Failure codes map to toasts: 10001, 10002 and 10003 get their own messages, and any
        // other code, for example 10004, gets the generic one.
        viewModel.onLoginResult = { isSuccess, resp, errorCode, msg ->
            if (isSuccess) {
                EventBus.getDefault().post(LoginSuccessEvent())
                val activity: Activity = this@AhzxLoginActivity
                if (!activity.isFinishing) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    log.Logger.d("IntentUtils activity is null or is finishing")
                }
            } else {
                val result = when (errorCode) {
                    10001 -> "登录插件未注册"
                    10002 -> "请先安装应用"
                    10003 -> "取消登录"
                    else -> "登录失败，请稍后再试"
                }
                ToastUtils.show(this@AhzxLoginActivity, result)
                val activity: Activity = this@AhzxLoginActivity
                if (!activity.isFinishing) {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                } else {
                    log.Logger.d("IntentUtils activity is null or is finishing")
                }
            }
        }

        // Verify requests are answered at once with failure code 10001 through
        // LoginResultForwarder.
        viewModel.onVerifyRequest = {
            val callback = LoginResultForwarder(this@AhzxLoginActivity)
            // The QQ login plugin is not registered, so the request is reported as failed
            callback.invoke(false, null, 10001, "please register qq plugin first!!!")
        }

        // LinkMovementMethod makes the appended link spans clickable. The text is cleared first,
        // so the prefix, the user agreement link, the connector and the privacy policy link appear
        // in that order only once.
        agreementView.movementMethod = LinkMovementMethod.getInstance()
        agreementView.text = ""
        agreementView.append("我已阅读并同意")
        agreementView.append(AgreementDialog.buildLink(this, "《用户协议》", AppConfig.userAgreementUrl, null))
        agreementView.append("和")
        agreementView.append(AgreementDialog.buildLink(this, "《隐私政策》", AppConfig.privacyPolicyUrl, null))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    abstract val agreementView: TextView

    override fun isFullScreen(): Boolean = false

    companion object LoginHelper {
        private val defaultLoginTypeList = listOf(
            LoginChannel.WECHAT,
            LoginChannel.QQ
        )

        fun requireLogin(
            loginResultLauncherLifecycleObserver: LoginResultLauncherLifecycleObserver,
            context: Context,
            toastDefaultTips: String? = "请登录后使用该功能~",
            onFail: (() -> Unit)? = null,
            successCallback: () -> Unit,
        ) {
            // A cached user skips the toast and launch and runs successCallback directly.
            val user = UserCache.getUser(context)

            if (user == null) {
                // Passing null for toastDefaultTips suppresses the toast.
                if (toastDefaultTips != null) {
                    ToastUtils.show(context, toastDefaultTips)
                }
                val loginTypeList = defaultLoginTypeList
                if (loginTypeList.isEmpty()) {
                    throw Exception("loginTypeList must not empty")
                }
                // A non-null successCallback marks a launch still in progress. A second request is
                // dropped, and its callbacks are never stored or run.
                if (loginResultLauncherLifecycleObserver.successCallback != null) {
                    log.Logger.d("please wait for the login result")
                } else {
                    loginResultLauncherLifecycleObserver.successCallback = successCallback
                    loginResultLauncherLifecycleObserver.failureCallback = onFail
                    loginResultLauncherLifecycleObserver.mGetResultLauncher.launch(
                        Intent(context, WeChatLoginActivity::class.java).apply {
                            // The channels are sent as enum names in list order, WECHAT then QQ.
                            putStringArrayListExtra(
                                "login_channel_list",
                                ArrayList(loginTypeList.map { loginType -> loginType.name })
                            )
                        }
                    )
                }
            } else {
                successCallback()
            }
        }
    }

    /**
     * Holds the launcher and the pending success and failure callbacks for one lifecycle owner.
     * The constructor's registry supplies the launcher.
     */
    class LoginResultLauncherLifecycleObserver(private val mActivityResultRegistry: ActivityResultRegistry) :
        DefaultLifecycleObserver {

        lateinit var mGetResultLauncher: ActivityResultLauncher<Intent>

        private fun register(owner: LifecycleOwner) {
            // The key joins this class's simple name with the owner's toString, so different
            // owners register under different keys.
            val activityResultKey = AhzxLoginActivity::class.java.simpleName + owner
            mGetResultLauncher = mActivityResultRegistry.register(
                activityResultKey,
                owner,
                ActivityResultContracts.StartActivityForResult(),
                ResultCallback(this, 1)
            )
        }

        var successCallback: (() -> Unit)? = null
        var failureCallback: (() -> Unit)? = null

        /**
         * Registering in onCreate satisfies ActivityResultRegistry, which rejects lifecycle-bound
         * registration once the owner is STARTED. Calling requireLogin before this runs would read
         * the uninitialized lateinit launcher.
         */
        override fun onCreate(owner: LifecycleOwner) {
            register(owner = owner)
        }
    }
}
