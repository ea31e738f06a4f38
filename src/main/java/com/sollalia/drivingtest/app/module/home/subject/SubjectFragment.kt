package com.sollalia.drivingtest.app.module.home.subject

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.galtalin.base.arch.list.adapter.BaseAdapter
import com.galtalin.base.arch.list.createPageAdapter
import com.galtalin.base.arch.list.loadmore.LoadMoreType
import com.galtalin.lib.dialog.BindDialogFactory.bindDialog
import com.galtalin.lib.topon.RewardAdController
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.wxpay.lib.ChannelHelper
import com.sollalia.drivingtest.app.R
import com.sollalia.drivingtest.app.data.db.entity.ReportCard
import com.sollalia.drivingtest.app.databinding.DialogLookVideoAdBinding
import com.sollalia.drivingtest.app.databinding.FragmentSubjectBinding
import com.sollalia.drivingtest.app.module.base.MYBaseListFragment
import com.sollalia.drivingtest.app.module.home.examination.ExaminationListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pagestate.PageStateView
import placement.AdPlacement

/**
 * One subject's page on the home tab (subject 1 or 4, from intent_subject_type): the pass
 * statistics, six buttons (sequential, simulated exam, random, traffic signs, collected, wrong)
 * and this car type's exam history, newest first. It reloads when an exam has been saved.
 */
class SubjectFragment : MYBaseListFragment<FragmentSubjectBinding, SubjectViewModel, ReportCard>(),
    SubjectViewModel.EventRefreshListener {

    /**
     * The arguments carry intent_subject_type for the view model.
     */
    private val subjectViewModel: SubjectViewModel by viewModel { parametersOf(arguments) }

    private val pageAdapter by lazy { createPageAdapter(R.layout.item_examination_records) }

    override fun getViewModel(): SubjectViewModel = subjectViewModel

    override fun createPageAdapter(): BaseAdapter<ReportCard, *> = pageAdapter

    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun createPageConfig(): PageStateView.PageStateBuilder =
        super.createPageConfig().apply { emptyLayout = R.layout.layout_subject_empty }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The view's lifecycle is used, so bindings stop observing when the view is destroyed,
        // even if the fragment lives on.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this
        mViewBinding.viewModel = subjectViewModel
        // Registers this fragment for the view model's refresh callback, which reloads the history
        // through onRefresh.
        subjectViewModel.listener = this
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        subjectViewModel.fetchFirstPage()
    }

    /** Opens the question list in mode type (1 sequential, 3 random, 4 collected, 5 wrong). */
    fun navigateTo(type: Int) {
        // Falls back to car type 1 while carType has no value yet.
        ExaminationListFragment.open(this, subjectViewModel.carType.value ?: 1, subjectViewModel.subjectType, type)
    }

    /**
     * Runs a button's action: at once for a paid member or where the reward video's switch is
     * off, else behind the watch-a-video dialog (dialog_look_video_ad, LookVideoAdDialogBinder).
     */
    fun runBehindVideoGate(action: () -> Unit) {
        // A paid member skips the gate before the ad switch is checked. Either condition runs the
        // action at once, with no dialog.
        if (ChannelHelper.isPaidMember(requireContext()) ||
            !AuditGuard.isAdOperationAllowed(TopOnGlobalCallBack.AdType.REWARD, "reward_ad_unlock_resource")
        ) {
            action()
            return
        }
        bindDialog<DialogLookVideoAdBinding> {
            setLayoutRes(R.layout.dialog_look_video_ad)
            // The action is handed to the dialog binder and runs only from there.
            onBindingCreated = LookVideoAdDialogBinder(this, this@SubjectFragment, action)
        }.showInFragment(this)
    }

    /** Plays a reward video; onReward hears whether it was watched to its reward. */
    fun showRewardAd(activity: FragmentActivity, onReward: (Boolean) -> Unit) {
        RewardAdController(activity, AdPlacement.rewardId, null, null).showAd(onReward)
    }

    override fun onItemClick(view: View, item: ReportCard, position: Int) {
        // Opens the details of the tapped report card; position is not used.
        OpenExamDetailsAction(this, item)()
    }

    override fun onRefresh() {
        // A refresh always restarts from the first page, with no load-more.
        subjectViewModel.fetchFirstPage()
    }

    companion object {
        fun newInstance(fragmentManager: FragmentManager, subject: Int): SubjectFragment =
            SubjectFragment().apply {
                // Only the subject is stored; the fragment manager is not used.
                arguments = Bundle().apply { putInt("intent_subject_type", subject) }
            }
    }
}
