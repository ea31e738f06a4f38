/*
 * A fragment shows exam questions one per page in a banner pager backed by
 * ExaminationListViewModel, with a six-column answer sheet to jump between them. onActivityCreated
 * binds the layout, registers the fragment as the view model's listener and fetches the data,
 * which then comes back through onDataChanged. observeViewModel sets the banner adapter, a page
 * callback that may show interstitials or a VIP dialog past the free question range, a one-second
 * countdown timer, and observers for the answer sheet, completion and failure. Most decisions read
 * shared view model state: subjectType, examinationType, showCount and the answer counters.
 */
package com.sollalia.drivingtest.app.module.home.examination

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.ViewClickListener
import com.galtalin.base.arch.list.createPageAdapter
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.arch.list.loadmore.LoadMoreType
import com.galtalin.base.util.ActivityIntentHelper
import com.galtalin.wxpay.lib.ChannelHelper
import com.galtalin.lib.topon.InterstitialAdController
import com.galtalin.lib.utils.AuditGuard
import androidx.fragment.app.FragmentActivity
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.drivingtest.app.BR
import com.sollalia.drivingtest.app.R
import com.sollalia.drivingtest.app.common.ListHelper
import com.sollalia.drivingtest.app.data.bean.Examination
import com.sollalia.drivingtest.app.databinding.DialogVipAdLayoutBinding
import com.sollalia.drivingtest.app.databinding.FragmentExaminationListviewBinding
import com.sollalia.drivingtest.app.module.base.ActionInvokerLambda
import com.sollalia.drivingtest.app.module.base.ExaminationDismissLoadingAction
import com.sollalia.drivingtest.app.module.base.ExaminationHideLoadingAction
import com.sollalia.drivingtest.app.module.base.ExaminationShowLoadingAction
import com.sollalia.drivingtest.app.module.base.MYBaseListFragment
import placement.AdPlacement
import com.galtalin.lib.dialog.BindDialogFactory.bindDialog
import com.galtalin.lib.module.dialog.OptionClickListener
import java.util.Timer
import kotlin.random.Random
import log.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pagestate.PageStateView

class ExaminationListFragment :
    MYBaseListFragment<FragmentExaminationListviewBinding, ExaminationListViewModel, Examination>(),
    ExaminationListViewModel.Listener {

    /**
     * Koin resolves the view model lazily and passes the fragment's arguments as its parameters,
     * so it must not be read before arguments are set.
     */
    private val viewModelLazy = viewModel<ExaminationListViewModel> { parametersOf(arguments) }

    /**
     * This adapter with the index item layout is handed to the base list through
     * createPageAdapter; the banner gets its own adapter in observeViewModel.
     */
    private val pageAdapter = createPageAdapter(R.layout.item_examination_index)

    fun onRetry() {

    }

    /** The countdown ran out (on the timer's thread): the exam is submitted. */
    override fun onFinished() {
        // Only examination types 2 and 7 react to the countdown ending. The call arrives on the
        // Timer thread, so it is posted to the view; if the view is gone, nothing runs.
        if (viewModel.examinationType == 2 || viewModel.examinationType == 7) {
            view?.post { ExaminationSubmitLauncher(this)() }
        }
    }

    /** The questions have loaded: the pager shows them, from the first unanswered one. */
    override fun onDataChanged() {
        // The cast holds because observeViewModel put a CommonAdapter<Examination> on the banner.
        // toList hands over a snapshot, and the jump happens in the commit callback so the pager
        // already holds the new items, e.g. index 12 opens page 12 without animation.
        @Suppress("UNCHECKED_CAST")
        (mViewBinding.banner.adapter as CommonAdapter<Examination>).submitList(viewModel.items.toList()) {
            if (viewModel.firstUnansweredIndex > 0) {
                mViewBinding.banner.setCurrentItem(viewModel.firstUnansweredIndex, false)
            }
        }
    }

    override fun getViewModel() = viewModelLazy.value

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Six columns, vertical, not reversed.
        return GridLayoutManager(requireContext(), 6, RecyclerView.VERTICAL, false)
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun createPageAdapter(): CommonAdapter<Examination> {
        return pageAdapter
    }

    override fun createPageConfig(): PageStateView.PageStateBuilder {
        val builder = super.createPageConfig()
        // Type 5 gets empty_layout_1; every other type gets empty_layout_2.
        builder.emptyLayout = if (viewModel.examinationType == 5) R.layout.empty_layout_1 else R.layout.empty_layout_2
        return builder
    }

    override fun observeViewModel() {
        // Each page binds its item as viewModel and the click listener, plus this view model as
        // mViewModel; clicks go to ExaminationItemClickListener.
        val adapter = object : CommonAdapter<Examination>(
            ListHelper.getSimpleItemCallback<Examination>(),
            BR.viewModel,
            BR.onItemClickListener,
            extraVariables = mapOf(BR.mViewModel to getViewModel()),
            itemClickListener = ExaminationItemClickListener(this@ExaminationListFragment)
        ) {
            override fun getItemLayoutId(): Int = R.layout.item_examination
        }
        adapter.submitList(viewModel.items.toList())
        mViewBinding.banner.adapter = adapter
        mViewBinding.banner.setAutoPlay(false)
        //有选中数据 设置选项
        viewModel.currentIndex.value?.let {
            mViewBinding.banner.setCurrentItem(it, false)
        }
        mViewBinding.banner.setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // nextInt(0, 5) yields 0 to 4, so about one page change in five tries an
                // interstitial; NoOpAction means nothing follows its close.
                if (Random.nextInt(0, 5) == 3) {
                    showInterstitialAd(requireActivity(), "inters_ad_examination_list", NoOpAction)
                }
                // Past the free question range: offer VIP / reward ad
                if (viewModel.subjectType == 1 && position > viewModel.showCount.value!! + 49 || viewModel.subjectType == 4 && position > viewModel.showCount.value!! + 24) {
                    // Shown only when the app is online, the user is not a paid member and the
                    // vip_dialog_is_show switch allows it.
                    if (AuditGuard.isAppOnline() && !ChannelHelper.isPaidMember(requireContext()) && AuditGuard.isAdOperationAllowed(
                            TopOnGlobalCallBack.AdType.INTERSTITIAL, "vip_dialog_is_show"
                        )
                    ) {
                        bindDialog<DialogVipAdLayoutBinding> {
                            setLayoutRes(R.layout.dialog_vip_ad_layout)
                            widthRatio = 1.0f
                            dimAmount = 0.65f
                            // Neither back nor an outside touch closes it, so leaving goes through
                            // its buttons.
                            setDialogCancelable(false)
                            setCanceledOnTouchOutside(false)
                            // The count shown is the free range size (50 or 25). Cancelling moves
                            // the banner back to the last free page; the VIP and ad buttons pass
                            // codes 1 and 2 to the fragment.
                            onBindingCreated = { binding, dialog ->
                                binding.setCount(
                                    if (viewModel.subjectType == 1) 50 else 25
                                )
                                binding.setIsShow(AuditGuard.getAdNumValue(TopOnGlobalCallBack.AdType.INTERSTITIAL, "vip_dialog_is_show") == 1)
                                binding.dialogClose.setOnClickListener(DialogButtonClickListener(dialog, 0))
                                dialog?.setOnCancelListener(DialogCancelListener(this@ExaminationListFragment))
                                binding.dialogVip.setOnClickListener(OptionClickListener(this@ExaminationListFragment, dialog, 1))
                                binding.dialogAd.setOnClickListener(ViewClickListener(this@ExaminationListFragment, 2))
                            }
                        }.showInFragment(this@ExaminationListFragment)
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // True only when the page sits exactly, with zero pixel offset.
                viewModel.isScrollIdle.postValue(positionOffsetPixels == 0)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                Logger.tag(logTag).d("onPageSelected state: $state")
            }
        })
        viewModel.apply {
            // A new Timer is made on every call; the task runs at once and then every 1000 ms, and
            // both live on the view model so the countdown can stop them.
            timer = Timer()
            val task = CountdownTask(viewModel)
            this.task = task
            timer?.schedule(task, 0L, 1000L)
        }
        // The answer sheet shows while it is open.
        viewModel.showAnswerSheet.observe(viewLifecycleOwner) {
            mViewBinding.root.findViewById<View>(R.id.answer_sheet).visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.answerIndex.observe(viewLifecycleOwner, Observer<Int> {
            // The exam counts as finished once every question is answered.
            if (it > 0 && (viewModel.totalCount.value!! - it) == 0) {
                viewModel.isCompleted.value = true
            }
        })
        viewModel.wrongCount.observe(viewLifecycleOwner, Observer<Int> {
            if (viewModel.examinationType == 2 || viewModel.examinationType == 7) {
                // Fails type 2 or 7 exams past 10 wrong (subject 1) or 5 wrong (subject 4).
                // Example: subject 4, total 50, right 20, wrong 6 gives 26 answered, 24 unanswered
                // and score 40, since subject 4 scores 2 per right answer.
                if (viewModel.subjectType == 1 && it > 10 || viewModel.subjectType == 4 && it > 5) {
                    ExaminationListViewModel.showSubmitDialog(
                        requireActivity(),
                        "考试结束 不及格",
                        "${viewModel.rightCount.value!! + it}",
                        "${viewModel.totalCount.value!! - viewModel.rightCount.value!! - it}",
                        if (viewModel.subjectType == 1) "${viewModel.rightCount.value}" else "${viewModel.rightCount.value!! * 2}",
                        "再考一次",
                        "查看试卷",
                        RetakeExamLauncher(this),
                        ReviewPaperLauncher(this))
                }
            }
        })
    }

    override fun onItemClick(view: View, t: Examination, position: Int) {
        // A tap on the answer sheet scrolls the banner with animation and then closes the sheet.
        mViewBinding.banner.setCurrentItem(position)
        viewModel.showAnswerSheet.value = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        // The listener is set before fetching so onDataChanged and onFinished reach this fragment.
        viewModel.listener = this
        viewModel.fetchFirstPage()
    }

    /** 插屏广告: the action runs once the ad has closed; the loading dialog shows while it loads, if switched on. */
    fun showInterstitialAd(mActivity: FragmentActivity, actionSwitcher: String, action: NoOpAction) {
        // The show_ad_loading switch decides whether the three loading actions show or hide
        // anything.
        val showLoading = AuditGuard.isAdOperationAllowed(TopOnGlobalCallBack.AdType.INTERSTITIAL, "show_ad_loading")
        InterstitialAdController(
            mActivity, AdPlacement.interstitialId, actionSwitcher,
            ExaminationShowLoadingAction(showLoading, this), ExaminationHideLoadingAction(showLoading, this)
        ).showAd(ActionInvokerLambda(action), false, ExaminationDismissLoadingAction(showLoading, this))
    }

    fun toggleFlag() {
        // false becomes true; true or null becomes false.
        viewModel.showAnswerSheet.value = viewModel.showAnswerSheet.value == false
    }

    companion object ExaminationListNavigator {
        /**
         * The three types travel as intent extras, which the lazy view model then receives through
         * arguments.
         */
        fun open(fragment: BaseVMFragment<*, *>, licenseType: Int, subjectType: Int, examinationType: Int) {
            val helper = ActivityIntentHelper(fragment)
            helper.putExtra("intent_license_type", licenseType)
            helper.putExtra("intent_subject_type", subjectType)
            helper.putExtra("intent_examination_type", examinationType)
            helper.startFragment(ExaminationListFragment::class.java)
        }
    }
}
