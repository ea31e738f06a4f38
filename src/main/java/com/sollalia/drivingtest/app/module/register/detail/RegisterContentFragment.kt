/*
 * Detail screen backed by SignUpContentViewModel, which Koin builds from this fragment's
 * arguments. On view creation it binds the layout and sets the header title from the view model.
 * The back arrow closes the host activity. The native ad slot is shown or hidden under its own
 * AuditGuard key, and an interstitial is requested every time the view is created.
 */
package com.sollalia.drivingtest.app.module.register.detail

import android.os.Bundle
import android.view.View
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.drivingtest.app.databinding.FragmentRegisterContentBinding
import com.sollalia.drivingtest.app.module.base.MYBaseFragment
import com.sollalia.drivingtest.app.module.signup.SignUpContentViewModel
import placement.AdPlacement
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import v.NativeAdHelper
import ui.DensityUtil

class RegisterContentFragment : MYBaseFragment<FragmentRegisterContentBinding, SignUpContentViewModel>(){

    /**
     * The null qualifier selects the default definition. The arguments Bundle, possibly null, is
     * handed to the view model's constructor.
     */
    private val viewModelLazy = viewModel<SignUpContentViewModel>(null) { parametersOf(arguments) }
    override fun getViewModel() = viewModelLazy.value

    private val adHelper by lazy { NativeAdHelper(requireActivity(), this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // The title is read once here, so later title changes do not update the header.
        mViewBinding.headerLayout.setMidText(viewModel.title.value)
        // This finishes the whole activity rather than popping a fragment.
        mViewBinding.headerLayout.setOnLeftImageViewClickListener { requireActivity().finish() }

        // The key differs from the register page's, so each page's ad can be allowed separately.
        if (AuditGuard.isAdOperationAllowed(TopOnGlobalCallBack.AdType.NATIVE, "native_ad_signup_content")) {
            mViewBinding.nativeAdView.visibility = View.VISIBLE
            adHelper.loadNativeAd(AdPlacement.nativeId, mViewBinding.nativeAdView,requireContext().resources.displayMetrics.widthPixels - DensityUtil.dp2px(requireContext(), 30)) { }
        } else {
            mViewBinding.nativeAdView.visibility = View.GONE
        }

        // The empty callback ignores the ad's outcome. A recreated view requests it again.
        showInterstitialAd(requireActivity(), "inters_ad_signup_content") {} //加载报名内容页插屏广告

    }

    companion object {
        const val REQUEST_CODE_SELECT_CITY = 0
    }

}
