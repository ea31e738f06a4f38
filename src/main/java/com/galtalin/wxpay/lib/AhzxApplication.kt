/*
 * Sets up the app process: it starts Koin, registers activity lifecycle callbacks and
 * pre-initialises the analytics SDK in onCreate, and does the full SDK setup after the user agrees
 * to the privacy policy. The lifecycle callback object is shared state that other methods read for
 * the current activity when they need a host for a dialog. When the app returns to the foreground
 * it decides whether to relaunch the splash screen. It also re-applies screen density after ad SDK
 * pages. Each shown ad adds to a stored count and eCPM total, and remote thresholds compare those
 * values to either take interstitial options offline or start the blacklist step.
 */
package com.galtalin.wxpay.lib

import adsdk.AdSdkConfig
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.annotation.CallSuper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.galtalin.base.arch.ActivityResumePauseCallback
import com.galtalin.base.arch.BaseApplication
import com.galtalin.base.util.ActivityIntentHelper
import com.galtalin.base.util.DeviceUtil
import com.galtalin.advertising.StoreAdvertisingReporter
import com.galtalin.lib.data.bean.BaseReq
import com.galtalin.lib.module.AhzxSplashActivity
import com.galtalin.lib.net.MainApi
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.lib.utils.SignChecker
import com.galtalin.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.google.gson.Gson
import com.sollalia.drivingtest.app.MyApplication
import com.sollalia.drivingtest.app.module.splash.SplashActivity
import com.ss.android.downloadlib.activity.JumpKllkActivity
import com.ss.android.downloadlib.activity.TTDelegateActivity
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash
import di.httpModule
import di.networkModule
import di.viewModelModule
import com.galtalin.lib.dialog.BindDialogFactory
import com.galtalin.lib.databinding.AhzxDialogResponseExceptionBinding
import event.ResponseExceptionEvent
import http.RequestHeaders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.Logger
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import placement.AdPlacement
import prefs.PrefsHelper
import storeadvertising.RecordingStoreAdvertising

/**
 * Abstract base: a subclass supplies prepareSplash and the IAhzxParamsProvider members. onCreate
 * is final, so subclasses extend start-up through preInitSdks and initAfterAgreement, and both
 * must call super.
 */
abstract class AhzxApplication : BaseApplication(), IAhzxParamsProvider {

    /**
     * Resolved from Koin on first access, so nothing may read it before initKoin has run in
     * onCreate.
     */
    internal val mMainApi: MainApi by lazy { inject<MainApi>().value }

    /**
     * Stays 0 until the first background event, so the elapsed-time check in onFirstResumed passes
     * on the first foreground entry.
     */
    private var lastBackgroundTime = 0L

    /**
     * Public switch that onFirstResumed checks before relaunching the splash on return to the
     * foreground.
     */
    var bgSplashEnabled = true

    /**
     * Matched against the class name of the activity being resumed, so returning to this page
     * never starts the splash.
     */
    private val excludedActivityNames =
        arrayOf("com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity")

    // 开屏页是否已展示过
    private var splashShown = false

    /**
     * Called just before the splash is started from the background path, and again during
     * preInitSdks.
     */
    abstract fun prepareSplash()

    /**
     * Set when an activity with AutoSize adaptation cancelled stops; cleared by the next adapted
     * activity that resumes.
     */
    private var pendingDensityAdapt = false

    /**
     * Every value is set to true on each onFirstResumed call; this class never adds keys itself.
     */
    private val callbackFlags by lazy { mutableMapOf<String, Boolean>() }

    /**
     * Besides the hooks below, currentActivity from this object is the dialog host for
     * initAfterAgreement and showResponseException.
     */
    internal val activityCallbacks: ActivityResumePauseCallback =
        object : ActivityResumePauseCallback() {

            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                // Until an AhzxSplashActivity has resumed, every other resumed activity calls
                // initAfterAgreement with an empty callback, because the flag is only set in the
                // splash branch.
                if (!splashShown) {
                    if (activity is AhzxSplashActivity) {
                        splashShown = true
                    } else {
                        initAfterAgreement {
                        }
                    }
                }
                // 从不适配的页面返回后，对当前页面补做屏幕适配
                if (!AutoSizeConfig.getInstance()
                        .externalAdaptManager
                        .isCancelAdapt(activity.javaClass)
                ) {
                    // A density change made for a non-adapted page can still be in effect, so the
                    // next adapted page converts density again, once.
                    if (pendingDensityAdapt) {
                        pendingDensityAdapt = false

                        // A per-activity external adapt config takes priority; without one the
                        // global design size is used.
                        val externalInfo = AutoSizeConfig.getInstance()
                            .externalAdaptManager
                            .getExternalAdaptInfoOfActivity(activity.javaClass)
                        if (externalInfo != null) {
                            AutoSize.autoConvertDensityOfExternalAdaptInfo(activity, externalInfo)
                        } else {
                            AutoSize.autoConvertDensityOfGlobal(activity)
                        }

                    }

                }
            }

            override fun onActivityStopped(activity: Activity) {
                // 不适配的页面切出后，标记下一个页面需要重新适配
                if (AutoSizeConfig.getInstance().externalAdaptManager.isCancelAdapt(activity.javaClass)) {
                    pendingDensityAdapt = true
                }
            }

            override fun onBackground(activity: Activity) {
                // The timestamp is compared against the configured gap in onFirstResumed.
                lastBackgroundTime = System.currentTimeMillis()
            }

            override fun onFirstResumed(activity: Activity) {
                val prefs =
                    this@AhzxApplication.getSharedPreferences(
                        packageName,
                        Context.MODE_PRIVATE
                    )
                // Reads the same preferences file that initAfterAgreement uses, named after the
                // package.
                val hasAgreed = prefs.getBoolean("sp_is_agreement", false)

                if (hasAgreed) {
                    if (AuditGuard.isAdOperationAllowed(TopOnGlobalCallBack.AdType.SPLASH_1, "bg_splash_ad")
                        && bgSplashEnabled
                    ) {
                        val now = System.currentTimeMillis()
                        // The configured value is in seconds. For example, 30 becomes 30000 ms, so
                        // a 40 s absence (40000 > 30000) starts the splash. A missing value counts
                        // as 0, so any absence does.
                        val speSplashTime = AuditGuard.getAdNumValue(TopOnGlobalCallBack.AdType.SPLASH_1, "bg_splash_ad") ?: 0
                        if (now - lastBackgroundTime > speSplashTime * 1000) {
                            // The splash is not stacked on top of itself: both this check and the
                            // next one skip the launch when SplashActivity is already current.
                            val topActivity = activityCallbacks.currentActivity
                            val className = topActivity?.javaClass?.name
                            prepareSplash()
                            if (className != SplashActivity::class.java.name) {
                                val currentName = activityCallbacks.currentActivity?.javaClass?.name
                                prepareSplash()
                                // 当前已是开屏页或被排除的页面时不再拉起开屏
                                val isExcluded = activity.javaClass.name in excludedActivityNames
                                if (currentName != SplashActivity::class.java.name && !isExcluded) {
                                    prepareSplash()
                                    ActivityIntentHelper(activity).apply {
                                        // The extra tells SplashActivity that this is a return to
                                        // the foreground rather than a cold start.
                                        putExtra("hot_launch", true)
                                        startActivity(SplashActivity::class.java, null)
                                    }
                                    // Must follow startActivity so that the scale_in animation
                                    // applies to this transition.
                                    activity.overridePendingTransition(R.anim.scale_in, 0)
                                }
                            }
                        }
                    }
                }

                // 回到前台后将所有标记置为 true
                for (key in callbackFlags.keys) {
                    callbackFlags[key] = true
                }
            }

        }


    companion object {
        /**
         * Set in onCreate and null before it; it holds the process-wide Application instance.
         */
        var instance: Application? = null
    }


    @CallSuper
    final override fun onCreate() {
        // The order matters: instance, then Koin, then preInitSdks, so later code can reach the
        // app and inject MainApi.
        super.onCreate()
        // 记录 Application 全局单例实例
        instance = this@AhzxApplication
        initKoin()
        preInitSdks()
    }

    /**
     * Reloaded from preferences at the start of each recordAdShow call, so it only mirrors the
     * stored total.
     */
    private var ecpmTotal: Double? = 0.0

    /**
     * 记录广告展示，累加展示次数与 eCPM，达到阈值后执行屏蔽策略
     */
    fun recordAdShow(adInfo: ATAdInfo?) {
        // Prefs store a Float, so the running total loses precision beyond Float range before it
        // is written back.
        ecpmTotal = PrefsHelper.getPrefs(this)
            .getFloat("sp_ad_ecpm_count", 0f)
            .toDouble()

        // The stored count plus one; it is saved before any threshold check, so it grows on every
        // call.
        val showCount = PrefsHelper.getInt(this, "sp_ad_show_count") + 1

        // A null adInfo adds nothing and keeps the stored total. For example, a stored 12.5 plus
        // an ad with ecpm 3.0 gives 15.5.
        ecpmTotal = adInfo?.let {
            ecpmTotal?.plus(it.ecpm)
        } ?: ecpmTotal
        Logger.i("adshow count:$showCount")
        Logger.i("adshow ecpmCount:$ecpmTotal")
        PrefsHelper.put(this, "sp_ad_show_count", showCount)
        PrefsHelper.put(this, "sp_ad_ecpm_count", ecpmTotal?.toFloat() ?: 0)
        // With no remote count threshold, the method only stores the counters.
        val numThreshold = AuditGuard.getExtraNumValue(TopOnGlobalCallBack.AdType.SWITCH, "ad_count_upload_threshold")?.toInt()
        numThreshold?.let { threshold ->
            Logger.i("adshow 门槛数：$threshold")
            if (showCount >= threshold) {
                // The content of the same key is parsed as an integer eCPM limit, defaulting to
                // 100. Example: showCount 20 with a threshold of 20 and a total of 15.5 gives 15.5
                // < 100, so the alarm path runs.
                val ecpmThreshold = AuditGuard.getExtraContent(TopOnGlobalCallBack.AdType.SWITCH, "ad_count_upload_threshold")?.toIntOrNull()
                    ?.toDouble() ?: 100.toDouble()
                val notifyCount = AuditGuard.getExtraNumValue(TopOnGlobalCallBack.AdType.SWITCH, "ad_add_black_list")?.toInt()
                notifyCount?.let {
                    Logger.i("adshow 警示数：$notifyCount")
                    ecpmTotal?.let { eCPM ->
                        if (eCPM < ecpmThreshold) {
                            // Each alarm adds one to a persistent counter. When it reaches the
                            // remote warning count, the blacklist coroutine starts; below that,
                            // only interstitial options are taken offline.
                            PrefsHelper.put(this, "sp_alarm_show_count", PrefsHelper.getInt(this, "sp_alarm_show_count") + 1)
                            if (PrefsHelper.getInt(this, "sp_alarm_show_count")
                                >= notifyCount
                            ) {
                                GlobalScope.launch {
                                    addBlacklistCoroutine()
                                }
                            } else {
                                // 将插屏广告的全部选项下线
                                val adType = TopOnGlobalCallBack.AdType.INTERSTITIAL
                                // Changes only the in-memory AuditGuard.adInfo. A later
                                // initAfterAgreement replaces that object with a fresh server
                                // response.
                                AuditGuard.adInfo?.adConfig
                                    ?.firstOrNull { it.adType == adType }
                                    ?.let { target ->
                                        target.adOpList.forEach {
                                            it.onlineStatus = false
                                        }
                                    }
                                // Logs the whole config as JSON after the change.
                                Logger.i(Gson().toJson(AuditGuard.adInfo))
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * 用户同意隐私政策后执行的初始化
     */
    @CallSuper
    open fun initAfterAgreement(adOptionLoadedCallback: suspend () -> Unit) {
        //校验签名
        val signChecker = SignChecker(this)
        // Both values are trimmed before comparison. A missing reference signature counts as
        // invalid.
        val isValid = signChecker.realSignature?.let {
            signChecker.currentSignature = signChecker.currentSignature.trim()
            signChecker.realSignature = it.trim()
            signChecker.currentSignature == signChecker.realSignature
        } ?: run {
            Logger.i("SignCheck 未给定真实的签名 SHA-1 值")
            false
        }
        if (!isValid) {
            // When the signature is invalid, the method returns whether or not a FragmentActivity
            // is available to show the dialog, so none of the SDK setup below runs.
            val activity =
                activityCallbacks.currentActivity as? FragmentActivity ?: return
            BindDialogFactory.bindDialog(SignatureErrorDialogBinder).showInActivity(activity)

            return
        }

        val sp = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        // The stored session is placed in the shared request headers before any network call is
        // made below.
        val session = sp.getString("sp_request_session", "")?.also {
            // 注入会话 Cookie
            RequestHeaders.headers["Cookie"] = it
        }
        if (session == null) {
            ChannelHelper.clearLoginState(this)
        }

        UMConfigure.setLogEnabled(false)
        // On the test channel, crash collection for Java, native and ANR logs is turned off.
        if (ChannelHelper.getChannel(this) == "test") {
            UMCrash.initConfig(bundleOf(
                "enableJavaLog" to false,
                "enableNativeLog" to false,
                "enableANRLog" to false
            ))
        }
        UMConfigure.init(this, 1, "")

        val channel = ChannelHelper.getChannel(this)
        Logger.i("umengChannel：$channel")
        // The TopOn SDK must be initialised before its channel setters are called.
        ATSDK.init(
            this,
            "YOUR_TOPON_APP_ID",
            "YOUR_TOPON_APP_KEY"
        )
        AdSdkConfig.subChannel = null
        channel?.let {
            ATSDK.setChannel(channel)
        }
        AdSdkConfig.subChannel?.let { ATSDK.setSubChannel(it) }
        // Ad events from the TopOn SDK are routed to AdEventCallback from here on.
        AdSdkConfig.topOnGlobalCallBack = AdEventCallback(this)
        // statistics are handed in here, behind the check and before the activation report below
        ChannelHelper.uploadCallback = StoreAdvertisingReporter(this, RecordingStoreAdvertising())
        GlobalScope.launch {
            try {
                // 仅首次启动时上报激活
                val isFirstLaunch = sp.getBoolean("sp_is_first_launch", true)
                if (isFirstLaunch) {
                    // The flag is written before the report is sent, so the ACTIVE report is
                    // attempted only on the first launch, even if the upload fails.
                    sp.edit().putBoolean("sp_is_first_launch", false).apply()
                }
                if (isFirstLaunch) {
                    Logger.d("storeAdvertisingUserActiveUpload")
                    ChannelHelper.postStatistics("ACTIVE", null)
                }
                // The ad-config fetch and the user-info refresh run concurrently, and awaitAll
                // waits for both.
                listOf(
                    async {
                        try {
                            val baseReq = BaseReq(
                                DeviceUtil.getDeviceId(this@AhzxApplication),
                                "YOUR_APP_ID",
                                "ANDROID",
                                channel,
                                (this@AhzxApplication as MyApplication).versionCode,
                                AuditGuard.isAuditMode()
                            )
                            // The server response replaces the whole ad config that recordAdShow
                            // and AuditGuard read.
                            AuditGuard.adInfo = mMainApi.getInfos(baseReq)
                        } catch (e: Throwable) {
                            Logger.i("AhzxApplication getAdOptionInfo error: ${e.stackTraceToString()}")
                            AuditGuard.adInfo = null
                        }
                        // Each placement ID is filled from its ad type. SWITCH entries carry
                        // thresholds rather than a placement, and unknown types are only logged.
                        AuditGuard.adInfo?.adConfig?.forEach {
                            Logger.i("adType:" + it.adType)
                            when (it.adType) {
                                TopOnGlobalCallBack.AdType.SPLASH_1 -> {
                                    AdPlacement.splashId1 = it.adLocationCode.toString()
                                }

                                TopOnGlobalCallBack.AdType.SPLASH_2 -> {
                                    AdPlacement.splashId2 = it.adLocationCode.toString()
                                }

                                TopOnGlobalCallBack.AdType.INTERSTITIAL -> {
                                    AdPlacement.interstitialId = it.adLocationCode.toString()
                                }

                                TopOnGlobalCallBack.AdType.BANNER -> {
                                    AdPlacement.bannerId = it.adLocationCode.toString()
                                }

                                TopOnGlobalCallBack.AdType.REWARD -> {
                                    AdPlacement.rewardId = it.adLocationCode.toString()
                                }

                                TopOnGlobalCallBack.AdType.NATIVE -> {
                                    AdPlacement.nativeId = it.adLocationCode.toString()
                                }
                                TopOnGlobalCallBack.AdType.SWITCH -> {
                                    Logger.i("other ad type")
                                }
                                else -> {
                                    Logger.i("不知啥星球来的类型：${it.adType}，赶紧排查吧~")
                                }
                            }
                        }

                        Logger.i("******广告配置信息******")
                        Logger.i("开屏广告ID1：${AdPlacement.splashId1}")
                        Logger.i("开屏广告ID2：${AdPlacement.splashId2}")
                        Logger.i("插屏广告ID：${AdPlacement.interstitialId}")
                        Logger.i("激励广告ID：${AdPlacement.rewardId}")
                        Logger.i("横幅广告ID：${AdPlacement.bannerId}")
                        Logger.i("信息流广告ID：${AdPlacement.nativeId}")
                    },
                    async {
                        // 静默拉取联网用户信息
                        try {
                            // The user info is refreshed only when a login response is stored.
                            if (ChannelHelper.getLoginResp(this@AhzxApplication) != null) {
                                ChannelHelper.queryUserInfo(this@AhzxApplication)
                            }
                        } catch (e: Throwable) {
                            Logger.d("AhzxApplication queryUserInfo error: ${e.stackTraceToString()}")
                        }
                    }
                ).awaitAll()
            } catch (e: Exception) {
                // Catches failures that reach awaitAll outside the inner try blocks.
                Logger.i("AhzxApplication afterAgreePolicy error:  ${e.stackTraceToString()}")
            }
            // Runs after both jobs finish, on the main thread, so the caller can continue with the
            // placement IDs filled in.
            withContext(Dispatchers.Main) { adOptionLoadedCallback() }
        }
    }

    private fun initKoin() {
        // Registers the network, HTTP and view-model modules that MainApi and other lazy
        // injections resolve from.
        startKoin {
            androidContext(this@AhzxApplication)
            modules(networkModule, httpModule, viewModelModule)
        }
    }


    /**
     * Registers the lifecycle callbacks first, then pre-initialises analytics without collecting
     * data. It also adds ad SDK, download-compliance and splash activities to AutoSize's
     * cancel-adapt list, which drives the density re-adapt logic in activityCallbacks.
     */
    @CallSuper
    open fun preInitSdks() {
        val channel = ChannelHelper.getChannel(this)
        registerActivityLifecycleCallbacks(activityCallbacks)
        // 多进程时为 WebView 设置独立的数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android P and later, each process has to use its own WebView data directory, so
            // every process other than the main one gets its own name as a suffix.
            val processName = getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        // Pre-init only records the key and channel; the full UMConfigure.init waits for
        // initAfterAgreement.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", channel)
        // 广告 SDK 的内部页面与开屏页不做屏幕适配
        AutoSizeConfig.getInstance()
            .externalAdaptManager
            .addCancelAdaptOfActivity(Stub_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Landscape_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Portrait_Activity::class.java)
            .addCancelAdaptOfActivity(AppPrivacyPolicyActivity::class.java)
            .addCancelAdaptOfActivity(AppDetailInfoActivity::class.java)
            .addCancelAdaptOfActivity(TTDelegateActivity::class.java)
            .addCancelAdaptOfActivity(JumpKllkActivity::class.java)
            .addCancelAdaptOfActivity(DownloadTaskDeleteActivity::class.java)
            .addCancelAdaptOfActivity(JumpUnknownSourceActivity::class.java)
            .also { prepareSplash() }
            .addCancelAdaptOfActivity(SplashActivity::class.java)
            .also { prepareSplash() }
            .addCancelAdaptOfActivity(SplashActivity::class.java)
    }


    /**
     * 收到接口异常事件时弹窗展示，仅测试渠道生效
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showResponseException(responseExceptionEvent: ResponseExceptionEvent) {
        // Exception dialogs appear only on the test channel; all other channels ignore the event.
        if (ChannelHelper.getChannel(this@AhzxApplication) != "test") {
            return
        }
        // With no FragmentActivity in front, the event is dropped.
        val activity =
            activityCallbacks.currentActivity as? FragmentActivity ?: return
        BindDialogFactory.bindDialog<AhzxDialogResponseExceptionBinding> {
            setLayoutRes(R.layout.ahzx_dialog_response_exception)
            // The event is handed to the binding callback, which fills the dialog's text.
            onBindingCreated = ResponseExceptionTextAction(responseExceptionEvent)
        }.showInActivity(activity)
    }


    /** Turns WeChat login and pay off: they run through ChannelHelper's WeChat bridge. */
    fun cleanWxAppId() {
        ChannelHelper.wechatListener = null
    }

    /** Shows the update dialog when the cached update check found a newer version. */
    fun showUpdateDialog(activity: Activity): Boolean = UpdateCheckTask(this, activity).run()

}
