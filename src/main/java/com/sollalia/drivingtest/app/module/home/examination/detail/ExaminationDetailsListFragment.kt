/*
 * Shows the questions of one stored exam as a six-column grid with no load-more. The companion's
 * start passes the exam id as an extra under "intent_timestamp". The fragment's arguments are then
 * handed through Koin to ExaminationDetailsListViewModel, which reads that key. initView binds the
 * layout and triggers the single fetch.
 */
package com.sollalia.drivingtest.app.module.home.examination.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.fragment.app.Fragment
import com.galtalin.base.arch.FragmentClickListener
import com.galtalin.base.arch.list.createPageAdapter
import com.galtalin.base.arch.list.loadmore.LoadMoreType
import com.galtalin.base.util.ActivityIntentHelper
import com.sollalia.drivingtest.app.R
import com.sollalia.drivingtest.app.data.bean.Examination
import com.sollalia.drivingtest.app.databinding.FragmentExaminationDetailsListBinding
import com.sollalia.drivingtest.app.module.base.MYBaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 *Desc : 考试解析列表
 */
class ExaminationDetailsListFragment : MYBaseListFragment<FragmentExaminationDetailsListBinding, ExaminationDetailsListViewModel, Examination>() {

    companion object Launcher {
        const val DEFAULT_VALUE : Int = 0

        /**
         * 启动考试解析列表
         * @param timestamp 考试试卷时间戳
         */
        fun start (fragment: Fragment, examId: Long){
            // The id goes under the same key the view model reads from its bundle, so renaming the
            // key on either side leaves the view model with the default 0.
            ActivityIntentHelper(fragment)
                .putExtra("intent_timestamp", examId)
                .startFragment(ExaminationDetailsListFragment::class.java)
        }
    }

    /**
     * Koin gives the fragment's arguments, which carry the extra set in start, to the view model
     * as its constructor Bundle.
     */
    private val viewModelLazy = viewModel<ExaminationDetailsListViewModel> { parametersOf(arguments) }

    private val adapter = createPageAdapter(R.layout.item_examination_index)

    /**
     * No load-more, because the view model returns every question of the exam in one call.
     */
    override fun getLoadMoreType() = LoadMoreType.NONE
    override fun getViewModel() = viewModelLazy.value
    override fun createLayoutManager() = GridLayoutManager(requireContext(),6,GridLayoutManager.VERTICAL,false)
    override fun createPageAdapter()= adapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // This is the only fetch the fragment makes, since no further pages are ever requested.
        viewModel.fetchFirstPage()
        mViewBinding.headerLayout.setOnLeftImageViewClickListener(FragmentClickListener(this, 0))
    }

    override fun onItemClick(view: View, t: Examination, position: Int) {
        // 条目点击暂不处理
    }
}
