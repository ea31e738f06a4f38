package com.sollalia.drivingtest.app.module.home.exam

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.galtalin.wxpay.lib.ChannelHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.sollalia.drivingtest.app.databinding.FragmentSimulateExamBinding
import com.sollalia.drivingtest.app.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SimulateExamFragment : MYBaseFragment<FragmentSimulateExamBinding, SimulateExamViewModel>() {

    private val examViewModel: SimulateExamViewModel by viewModel { parametersOf(arguments) }

    override fun onResume() {
        super.onResume()

        // Refreshed on every resume so a login or logout made on another screen shows when
        // returning here.
        examViewModel.loginResp.value = ChannelHelper.getLoginResp(examViewModel.app)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        getBinding().setLifecycleOwner(this)
        getBinding().setPage(this)
        getBinding().setViewModel(examViewModel)
        // The back arrow pops this destination off the navigation stack instead of finishing the
        // activity.
        getBinding().headerLayout.setOnLeftImageViewClickListener { v: View? -> findNavController().popBackStack() }
        // Passes the current license, subject and exam types to the history screen. licenseType is
        // non-null because it is always set from the bundle.
        getBinding().headerLayout.setOnRightImageViewClickListener { v: View? ->
            ARouter.getInstance().build(RouterConstants.ROUTER_RESULT_HISTORY).withBundle(TravelBundleBuilder().setLicenseType(examViewModel.licenseType.value!!).setSubjectType(examViewModel.subjectType).setExaminationType(examViewModel.examinationType).build()).navigation(activity)
        }
    }

    override fun getViewModel(): SimulateExamViewModel {
        return examViewModel
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
