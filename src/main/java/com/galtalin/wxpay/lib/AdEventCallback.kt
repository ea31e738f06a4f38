/*
 * Receives TopOn's global ad lifecycle events and turns them into logs, saved splash eCPM values,
 * ad-show records on the application, and background eCPM uploads through ChannelHelper. onAdShow
 * handles splash, interstitial, native and banner ads, and onAdVideoStart handles only reward ads,
 * so each listed type is uploaded from one callback. On the "test" channel, onAdError also shows
 * an error dialog over the current activity. The other callbacks only log.
 */
package com.galtalin.wxpay.lib

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.databinding.AhzxDialogResponseExceptionBinding
import com.galtalin.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.galtalin.lib.dialog.BindDialogFactory.bindDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import log.Logger

/**
 * context is the application, used for preferences, the current-activity tracker and recordAdShow.
 */
class AdEventCallback(private val context: AhzxApplication) : TopOnGlobalCallBack {

    override fun onAdError(adType: TopOnGlobalCallBack.AdType, adError: AdError?) {
        Logger.d("adError, adType: $adType, adError: $adError")
        // The dialog appears only when the channel string equals "test". If the current activity
        // is null or not a FragmentActivity, the safe cast yields null and only the log remains.
        if (ChannelHelper.getChannel(context) == "test") {
            (context.activityCallbacks.currentActivity as? FragmentActivity)?.run {
                bindDialog<AhzxDialogResponseExceptionBinding> {
                    setLayoutRes(R.layout.ahzx_dialog_response_exception)
                    // Fills the title and message from the ad type name and adError's desc; a null
                    // adError prints as "null" inside the message.
                    onBindingCreated = { binding: AhzxDialogResponseExceptionBinding, _: Dialog? ->
                        binding.title.text = "广告加载失败"
                        binding.msg.text = "${adType.name}广告加载失败：${adError?.desc}"
                    }
                }.showInActivity(this)
            }
        }
    }

    override fun onAdVideoStart(adType: TopOnGlobalCallBack.AdType, info: ATAdInfo?) {
        Logger.d("adVideoStart, adType: $adType, adInfo: ${info?.getEcpm()}")
        // With a single-element array this is an equality check on REWARD; every other type only
        // logs here.
        if (adType in arrayOf(TopOnGlobalCallBack.AdType.REWARD)) {
            context.recordAdShow(info)

            // 激励视频广告ecpm上报
            info?.let {
                // The upload runs on GlobalScope, so it is not tied to any activity's lifetime.
                // Any Throwable from the upload is caught and only logged.
                GlobalScope.launch {
                    try {
                        Logger.i("storeAdvertisingUploadEcpm: ${it.ecpm}")
                        Logger.i("storeAdvertisingUploadPlacementId: ${it.placementId}")
                        Logger.i("storeAdvertisingUploadAdType: ${adType}")
                        // eCPM is sent as its string form, for example 12.5 becomes "12.5".
                        ChannelHelper.uploadAdEcpm(it.ecpm.toString(), it.placementId, adType)
                    } catch (e: Throwable) {
                        Logger.d("storeAdvertisingCollectAdIncome error: ${e.message}")
                    }
                }
            }
        }
    }

    override fun onAdShow(adType: TopOnGlobalCallBack.AdType, info: ATAdInfo?) {
        Logger.d("adShow, adType: $adType, adInfo: $info")
        Logger.i("adShow, ecpm：${info?.ecpm}")
        Logger.i("adShow, ecpmPrecision：${info?.ecpmPrecision}")
        Logger.i("adShow, ecpmLevel：${info?.ecpmLevel}")

        // Types outside this list, such as REWARD, skip saving and uploading here.
        if (adType in arrayOf(
                TopOnGlobalCallBack.AdType.SPLASH_1,
                TopOnGlobalCallBack.AdType.SPLASH_2,
                TopOnGlobalCallBack.AdType.INTERSTITIAL,
                TopOnGlobalCallBack.AdType.NATIVE,
                TopOnGlobalCallBack.AdType.BANNER,
            )
        ) {
            // 保存开屏1 ecpm
            if (adType == TopOnGlobalCallBack.AdType.SPLASH_1 && info != null) {
                // Saved under the package-named private preferences, narrowed to Float and
                // overwritten on each show; apply writes asynchronously.
                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
                    .putFloat("sp_ecpm_splash_1", info.ecpm.toFloat())
                    .apply()
            }

            // 保存开屏2 ecpm
            if (adType == TopOnGlobalCallBack.AdType.SPLASH_2 && info != null) {
                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
                    .putFloat("sp_ecpm_splash_2", info.ecpm.toFloat())
                    .apply()
            }

            // Interstitial shows are recorded even when info is null, since recordAdShow takes the
            // nullable value.
            if (adType == TopOnGlobalCallBack.AdType.INTERSTITIAL) {
                context.recordAdShow(info)
            }

            // 广告ecpm上报
            info?.let {
                // Same upload pattern as the reward path, with errors caught and logged.
                GlobalScope.launch {
                    try {
                        Logger.i("storeAdvertisingUploadEcpm: ${it.ecpm}")
                        Logger.i("storeAdvertisingUploadPlacementId: ${it.placementId}")
                        Logger.i("storeAdvertisingUploadAdType: ${adType}")
                        ChannelHelper.uploadAdEcpm(it.ecpm.toString(), it.placementId, adType)
                    } catch (e: Throwable) {
                        Logger.d("storeAdvertisingCollectAdIncome error: ${e.message}")
                    }
                }
            }
        }
    }

    /**
     * The load, close, click, video-end and reward callbacks only log.
     */
    override fun onAdLoad(adType: TopOnGlobalCallBack.AdType, info: ATAdInfo?) {
        Logger.d("adLoad, adType: $adType, adInfo: $info")
    }

    override fun onAdClose(adType: TopOnGlobalCallBack.AdType, info: ATAdInfo?) {
        Logger.d("adClose, adType: $adType, adInfo: $info")
    }

    override fun onAdClick(adType: TopOnGlobalCallBack.AdType, info: ATAdInfo?) {
        Logger.d("adClick, adType: $adType, adInfo: $info")
    }

    override fun onAdVideoEnd(
        adType: TopOnGlobalCallBack.AdType, info: ATAdInfo?, isPlayOver: Boolean
    ) {
        Logger.d("adVideoEnd, adType: $adType, adInfo: $info, isPlayOver: $isPlayOver")
    }

    override fun onAdReward(info: ATAdInfo?) {
        Logger.d("adReward, adInfo: ${info?.getEcpm()}")
    }
}
