/*
 * Shows saved exam report cards as one list with no paging, and opens a detail screen for the
 * tapped card. Koin builds the view model from this fragment's arguments. The first fetch waits
 * for the interstitial step during setup, or runs at once when that ad is not allowed.
 */
package com.sollalia.drivingtest.app.module.home.records

import android.os.Bundle
import android.view.View

import com.galtalin.base.arch.list.createPageAdapter
import com.galtalin.base.arch.list.loadmore.LoadMoreType
import com.galtalin.base.util.ActivityIntentHelper
import com.galtalin.lib.topon.InterstitialAdController
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.drivingtest.app.R
import com.sollalia.drivingtest.app.data.db.entity.ReportCard
import com.sollalia.drivingtest.app.databinding.FragmentExamRecordsListBinding
import com.sollalia.drivingtest.app.module.base.MYBaseListFragment
import com.sollalia.drivingtest.app.module.home.examination.detail.ExaminationDetailsListFragment

import placement.AdPlacement
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf


class ExamRecordsListFragment : MYBaseListFragment<FragmentExamRecordsListBinding, ExamRecordsListViewModel, ReportCard>() {

    /**
     * Passes the fragment arguments as the bundle the view model reads its license and subject
     * types from.
     */
    private val viewModelLazy = viewModel<ExamRecordsListViewModel> { parametersOf(arguments) }

    private val pageAdapter = createPageAdapter(R.layout.item_examination_records)

    override fun getViewModel() = viewModelLazy.value

    override fun createPageAdapter() = pageAdapter

    override fun getLoadMoreType() = LoadMoreType.NONE

    override fun onItemClick(view: View, t: ReportCard, position: Int) {
        val builder = ActivityIntentHelper(this)
        // The card's creation time is the only key handed to the detail screen; a null crtTime
        // throws here before anything starts.
        builder.putExtra("intent_timestamp", t.crtTime!!)
        builder.startFragment(ExaminationDetailsListFragment::class.java)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.setLifecycleOwner(viewLifecycleOwner)
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(viewModelLazy.value)
        // The back button closes the whole hosting activity rather than only this fragment.
        mViewBinding.headerLayout.setOnLeftImageViewClickListener {
            requireActivity().finish()
        }
        if (AuditGuard.isAdOperationAllowed(TopOnGlobalCallBack.AdType.INTERSTITIAL, "inters_ad_examination_list")) {
            // 插屏广告结束后再加载数据
            InterstitialAdController(requireActivity(), AdPlacement.interstitialId, "inters_ad_examination_list").showAd({
                // In this branch no fetch happens outside this callback, so the list stays empty
                // until the ad controller invokes it.
                viewModelLazy.value.fetchFirstPage()
            }, false)
        } else {
            viewModelLazy.value.fetchFirstPage()
        }
    }


    companion object {

        const val ZERO = 0
    }
}
