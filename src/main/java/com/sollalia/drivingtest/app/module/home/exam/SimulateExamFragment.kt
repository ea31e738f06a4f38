/*
 * Shows the mock exam screen for one license, subject and exam type taken from the fragment
 * arguments. The arguments bundle is handed to the view model when it is created, and data binding
 * shows its state. Each resume refreshes the login response from ChannelHelper. The header's left
 * icon closes the host activity, and the right icon opens the exam records list for the same three
 * types.
 */
package com.sollalia.drivingtest.app.module.home.exam

import android.os.Bundle
import android.view.View
import com.galtalin.base.util.ActivityIntentHelper
import com.galtalin.wxpay.lib.ChannelHelper
import com.sollalia.drivingtest.app.databinding.FragmentSimulateExamBinding
import com.sollalia.drivingtest.app.module.base.MYBaseFragment
import com.sollalia.drivingtest.app.module.home.records.ExamRecordsListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SimulateExamFragment : MYBaseFragment<FragmentSimulateExamBinding, SimulateExamViewModel>() {

    /**
     * parametersOf passes the arguments bundle to the view model's constructor, which reads the
     * three type values from it.
     */
    private val examViewModel: SimulateExamViewModel by viewModel { parametersOf(arguments) }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so a login made on another screen shows on return; it replaces the
        // cached user set in the view model's init.
        examViewModel.loginResp.value = ChannelHelper.getLoginResp(examViewModel.app)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.setLifecycleOwner(this)
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(examViewModel)
        // The back arrow finishes the activity that hosts this page.
        mViewBinding.headerLayout.setOnLeftImageViewClickListener { v: View? -> requireActivity().finish() }
        // Sends the same extra keys the view model reads, so the records page receives the current
        // license, subject and exam type.
        mViewBinding.headerLayout.setOnRightImageViewClickListener { v: View? ->
            ActivityIntentHelper(this).putExtra("intent_license_type", examViewModel.licenseType.value!!).putExtra("intent_subject_type", examViewModel.subjectType)
                .putExtra("intent_examination_type", examViewModel.examinationType).startFragment(ExamRecordsListFragment::class.java)
        }
    }

    override fun getViewModel(): SimulateExamViewModel {
        return examViewModel
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
