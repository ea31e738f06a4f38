/*
 * Shows the page for getting a license. Once the activity is created, it wires the page, its view
 * model and the lifecycle owner into data binding. It then fills the native ad slot only if
 * AuditGuard allows the "native_ad_getlicense_page" placement, and otherwise hides the slot.
 * openLicenseContent starts LicenseContentFragment with the chosen license type as an intent
 * extra.
 */
package com.sollalia.drivingtest.app.module.license

import placement.AdPlacement
import android.os.Bundle
import android.view.View
import com.galtalin.base.util.ActivityIntentHelper
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.drivingtest.app.databinding.FragmentGetLicenseBinding
import com.sollalia.drivingtest.app.module.base.MYBaseFragment
import com.sollalia.drivingtest.app.module.license.detail.LicenseContentFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.DensityUtil
import v.NativeAdHelper

class GetLicenseFragment : MYBaseFragment<FragmentGetLicenseBinding, GetLicenseViewModel>() {
    /**
     * Koin resolves the view model lazily, so it is first created when getViewModel is called.
     */
    private val viewModelLazy = viewModel<GetLicenseViewModel>()






    /**
     * This is lazy so that requireActivity runs on first use, after the fragment is attached, and
     * not at construction.
     */
    private val adLoader by lazy { NativeAdHelper(requireActivity(), this) }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this


        // The ad is sized to the screen width in pixels less DensityUtil.dp2px(context, 30), so it
        // fits inside the side margins.
        if (AuditGuard.isAdOperationAllowed(TopOnGlobalCallBack.AdType.NATIVE, "native_ad_getlicense_page")) {
            mViewBinding.nativeAdView.visibility = View.VISIBLE
            // 加载 Native 广告
            adLoader.loadNativeAd(
                AdPlacement.nativeId, mViewBinding.nativeAdView,
                requireContext().resources.displayMetrics.widthPixels - DensityUtil.dp2px(requireContext(), 30),
                AdLoadCallback()
            )
        } else {
            // --- 审核不通过 ---
            mViewBinding.nativeAdView.visibility = View.GONE
        }
    }

    /**
     * The type goes in under the key "intent_license_type", and the detail page must read it with
     * that key.
     */
    fun openLicenseContent(type: Int) {
        ActivityIntentHelper(this).apply {
            putExtra("intent_license_type", type)
        }.startFragment(LicenseContentFragment::class.java)
    }

    override fun getViewModel() = viewModelLazy.value
}
