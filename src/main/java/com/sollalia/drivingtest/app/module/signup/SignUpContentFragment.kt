/*
 * Shows the sign-up content screen. It binds a view model built from this fragment's arguments,
 * sets the header title and makes the back button finish the activity. A native ad is loaded only
 * when the audit gate allows it, and an interstitial is then requested in all cases.
 */
package com.sollalia.drivingtest.app.module.signup

import placement.AdPlacement
import android.os.Bundle
import android.view.View
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.drivingtest.app.databinding.FragmentSignupContentBinding
import com.sollalia.drivingtest.app.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.DensityUtil
import v.NativeAdHelper

class SignUpContentFragment : MYBaseFragment<FragmentSignupContentBinding, SignUpContentViewModel>() {

    companion object {
        const val initialValue = 0
    }

    /**
     * The fragment's arguments bundle is handed to the view model as its construction parameter,
     * so any extras passed in by the caller reach it.
     */
    private val contentViewModel: SignUpContentViewModel by viewModel<SignUpContentViewModel> {
        parametersOf(arguments)
    }

    /**
     * Lazy, so requireActivity runs only when an ad is actually loaded after attachment; when the
     * gate denies ads, no helper is created.
     */
    private val nativeAdLoader by lazy {
        NativeAdHelper(requireActivity(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.page = this
        mViewBinding.viewModel = contentViewModel
        // The title is read once here, so later changes to the title LiveData do not update the
        // header.
        mViewBinding.headerLayout.setMidText(contentViewModel.title.value)
        mViewBinding.headerLayout.setOnLeftImageViewClickListener {
            requireActivity().finish()
        }
        //native＿ad
        if (AuditGuard.isAdOperationAllowed(TopOnGlobalCallBack.AdType.NATIVE, "native_ad_signup_content")) {
            // The view is shown before loading so the ad has a visible container; when it is
            // hidden, the ad takes no space.
            mViewBinding.nativeAdView.visibility = View.VISIBLE
            // The ad width is screen width minus a 30dp margin in pixels; for example, if 30dp is
            // 90px on a 1080px-wide screen, the ad gets 990px.
            nativeAdLoader.loadNativeAd(
                AdPlacement.nativeId,
                mViewBinding.nativeAdView,
                requireContext().resources.displayMetrics.widthPixels - DensityUtil.dp2px(requireContext(), 30),
                SignUpContentNativeAdListener()
            )
        } else {
            mViewBinding.nativeAdView.visibility = View.GONE
        }
        //插屏广告
        showInterstitialAd(
            this@SignUpContentFragment.requireActivity(),
            "inters_ad_signup_content",
            SignUpContentInterstitialCallback
        )
    }

    override fun getViewModel(): SignUpContentViewModel {
        return contentViewModel
    }

}
