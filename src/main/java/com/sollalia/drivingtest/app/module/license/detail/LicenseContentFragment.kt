/*
 * Shows the content for one license type. Koin builds the view model with this fragment's
 * arguments, and its title fills the header. The back arrow goes through the activity's back
 * dispatcher. The native ad is gated by AuditGuard under its own placement key, and an
 * interstitial is then requested with no follow-up action.
 */
package com.sollalia.drivingtest.app.module.license.detail

import placement.AdPlacement
import android.os.Bundle
import android.view.View
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.drivingtest.app.databinding.FragmentLicenseContentBinding
import com.sollalia.drivingtest.app.module.base.MYBaseFragment
import com.sollalia.drivingtest.app.module.home.examination.NoOpAction
import com.sollalia.drivingtest.app.module.license.AdLoadCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.DensityUtil
import v.NativeAdHelper

class LicenseContentFragment : MYBaseFragment<FragmentLicenseContentBinding, LicenseContentViewModel>() {

    /**
     * The arguments Bundle is handed to Koin as a parameter, and it may be null if the fragment
     * started without extras.
     */
    private val viewModelLazy = viewModel<LicenseContentViewModel> { parametersOf(arguments) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // The title is copied once, so later changes to title do not update the header.
        mViewBinding.headerLayout.midText = viewModel.title.value

        mViewBinding.headerLayout.onLeftImageViewClickListener = View.OnClickListener {
            // Back presses go through the dispatcher, so any registered callbacks run before the
            // activity handles them.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }


        if (AuditGuard.isAdOperationAllowed(TopOnGlobalCallBack.AdType.NATIVE, "native_ad_license_content")) {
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

        // This runs on every onViewCreated, so recreating the view asks for the interstitial
        // again.
        showInterstitialAd(requireActivity(),"inters_ad_license_content", NoOpAction)

    }

    override fun getViewModel() = viewModelLazy.value

    /**
     * The delegate is made at construction but only evaluated at first access in onViewCreated,
     * once the activity is available.
     */
    private val adLoader by lazy { NativeAdHelper(requireActivity(), this) }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
