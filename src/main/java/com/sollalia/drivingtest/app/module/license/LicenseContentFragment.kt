/*
 * Shows license content under a title header, with an optional native ad sized to the screen and
 * an interstitial attempt during setup. Koin builds the view model from the fragment arguments.
 * The native ad helper is lazy, so it is created only when the native ad is allowed.
 */
package com.sollalia.drivingtest.app.module.license

import android.os.Bundle
import android.view.View

import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.drivingtest.app.databinding.FragmentLicenseContentBinding
import com.sollalia.drivingtest.app.module.base.MYBaseFragment
import com.sollalia.drivingtest.app.module.license.detail.LicenseContentViewModel
import placement.AdPlacement

import org.koin.androidx.viewmodel.ext.android.viewModel

import org.koin.core.parameter.parametersOf
import ui.DensityUtil
import v.NativeAdHelper

class LicenseContentFragment : MYBaseFragment<FragmentLicenseContentBinding, LicenseContentViewModel>() {

    private val viewModelLazy = viewModel<LicenseContentViewModel> { parametersOf(arguments) }

    // Native Ad
    private val nativeAdLoaderLazy = lazy { NativeAdHelper(requireActivity(), this) }

    override fun getViewModel(): LicenseContentViewModel {
        return viewModelLazy.value
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.setLifecycleOwner(this)
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(viewModelLazy.value)
        // The title is copied once here, so later changes to the view model's title do not reach
        // the header.
        mViewBinding.headerLayout.setMidText(viewModelLazy.value.title.value)
        mViewBinding.headerLayout.setOnLeftImageViewClickListener {
            goBack()
        }

        if (AuditGuard.isAdOperationAllowed(TopOnGlobalCallBack.AdType.NATIVE, "native_ad_license_content")) { //show
            mViewBinding.nativeAdView.visibility = View.VISIBLE
            // The ad width is the screen width minus a 30dp margin; if 30dp converts to 90px, a
            // 1080px-wide screen gives 990px.
            nativeAdLoaderLazy.value.loadNativeAd(
                AdPlacement.nativeId,
                mViewBinding.nativeAdView,
                requireContext().resources.displayMetrics.widthPixels - DensityUtil.dp2px(
                    requireContext(),
                    30
                ),
                LicenseNativeAdListener()
            )
        } else { //hide
            mViewBinding.nativeAdView.visibility = View.GONE
        }

        // This runs whether or not the native ad was allowed, and its empty callback means nothing
        // on this screen waits for the interstitial.
        showInterstitialAd(requireActivity(), "inters_ad_license_content") { }
    }

    companion object {

        const val ZERO = 0
    }
}
