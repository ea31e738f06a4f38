/*
 * Binds this fragment and RegisterViewModel into the data-binding layout, then shows or hides the
 * native ad slot based on an AuditGuard check for this page's placement key. When allowed, it
 * loads an ad sized to the screen width minus a 30dp margin. navigateToContent starts
 * RegisterContentFragment through ActivityIntentHelper and passes the chosen type along.
 */
package com.sollalia.drivingtest.app.module.register

import android.os.Bundle
import android.view.View
import com.galtalin.base.util.ActivityIntentHelper
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.drivingtest.app.databinding.FragmentRegisterBinding
import com.sollalia.drivingtest.app.module.base.MYBaseFragment
import com.sollalia.drivingtest.app.module.register.detail.RegisterContentFragment
import placement.AdPlacement
import org.koin.androidx.viewmodel.ext.android.viewModel
import v.NativeAdHelper
import ui.DensityUtil

class RegisterFragment : MYBaseFragment<FragmentRegisterBinding, RegisterViewModel>(){

    /**
     * Koin's viewModel returns a Lazy, so the view model is only resolved on the first
     * getViewModel call.
     */
    private val viewModelLazy = viewModel<RegisterViewModel>()
    override fun getViewModel() = viewModelLazy.value

    /**
     * Lazy because requireActivity throws before the fragment is attached.
     */
    private val adHelper by lazy { NativeAdHelper(requireActivity(), this) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout expressions need page, viewModel and a lifecycleOwner before LiveData
        // bindings such as carType can refresh the views.
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        if (AuditGuard.isAdOperationAllowed(TopOnGlobalCallBack.AdType.NATIVE, "native_ad_register_page")) {
            mViewBinding.nativeAdView.visibility = View.VISIBLE
            // Worked width: a 1080px screen at density 3 gives 1080 - 90 = 990px. The empty
            // callback discards the load result.
            adHelper.loadNativeAd(AdPlacement.nativeId, mViewBinding.nativeAdView,requireContext().resources.displayMetrics.widthPixels - DensityUtil.dp2px(requireContext(), 30)) { }
        } else {
            mViewBinding.nativeAdView.visibility = View.GONE
        }
    }

    /**
     * The type is forwarded unchanged as the "intent_sign_up_type" extra.
     */
    fun navigateToContent(type: Int){
        ActivityIntentHelper(this)
            .putExtra("intent_sign_up_type", type)
            .startFragment(RegisterContentFragment::class.java)
    }
}
