/*
 * Base fragment for view-binding screens with a view model: it turns off the base class's auto
 * load, styles the status bar once the view is ready, tracks foreground state in pageState, and
 * offers showInterstitialAd. That method gates the ad behind an audit switch, optionally wraps it
 * in a loading dialog, and hands the caller's action to the ad controller as its success callback.
 * The loading dialog is shown when the ad starts showing and hidden on load failure or abort.
 */
package com.sollalia.drivingtest.app.module.base

import android.os.Bundle
import android.view.View
import androidx.core.app.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.lib.module.dialog.LoadingDialogHelper
import com.galtalin.lib.topon.InterstitialAdController
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.module.common.PageState
import placement.AdPlacement
import log.Logger
import ui.StatusBarUtil

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * Final, so subclasses cannot turn automatic loading back on.
     */
    final override fun isAutoLoadEnabled() = false
    var pageState = PageState.FOREGROUND
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        Logger.log("###onFragmentCreated####")
        StatusBarUtil.setupStatusBar(activity)
        StatusBarUtil.applyPageStyle(activity)
    }

    /**
     * Open, unlike onPause; an override that skips super leaves pageState stale after a resume.
     */
    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    /**
     * A paused fragment reports BACKGROUND until it resumes.
     */
    final override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    /**
     * Shows an interstitial, then runs action only after the ad closes, or at once when the switch
     * disallows the ad. mActivity must be a FragmentActivity or the cast throws.
     */
    fun showInterstitialAd(
        mActivity: ComponentActivity,
        actionSwitcher: String,
        action: () -> Unit
    ) {//插屏广告
        // When the switch disallows the ad, the action runs at once, as InterstitialAdController does.
        if (!AuditGuard.isAdOperationAllowed(
                TopOnGlobalCallBack.AdType.INTERSTITIAL, actionSwitcher
            )
        ) {
            action.invoke()
            return
        }

        // A second switch decides whether the loading dialog appears at all; it is read once per
        // call and shared by all three callbacks below.
        val showLoading = AuditGuard.isAdOperationAllowed(
            TopOnGlobalCallBack.AdType.INTERSTITIAL, "show_ad_loading"
        )


        InterstitialAdController(
            mActivity as FragmentActivity, AdPlacement.interstitialId,
            adKey = actionSwitcher,
            onShowStart = {
                if (showLoading) {
                    LoadingDialogHelper.showLoadingDialog(this)
                }
            },
            onLoadFail = {
                if (showLoading) {
                    LoadingDialogHelper.hideLoadingDialog(this)
                }
            }

        ).showAd(successAction = { action.invoke() },
            requireRewarded = false,

            onAbort = {
                if (showLoading) {
                    LoadingDialogHelper.hideLoadingDialog(this)
                }
            })


    }

}
