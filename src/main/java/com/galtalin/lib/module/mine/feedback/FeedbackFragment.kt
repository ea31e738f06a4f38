/*
 * Shows the feedback form page: it styles the status bar from channel config, binds itself and the
 * view model into the layout, and registers as the view model's listener. Picking a question type
 * opens a dialog whose result fills the label and the view model's type. A successful submit
 * finishes the host activity.
 */
package com.galtalin.lib.module.mine.feedback

import android.graphics.Color
import android.os.Bundle
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.wxpay.lib.ChannelHelper
import com.galtalin.lib.databinding.FragmentFeedbackBinding
import com.galtalin.lib.module.dialog.BindDialogHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.StatusBarUtil

class FeedbackFragment : BaseVMFragment<FragmentFeedbackBinding, FeedbackViewModel>() , FeedbackViewModel.FeedbackListener {

    private val feedbackViewModel: FeedbackViewModel by viewModel()

    override fun getViewModel(): FeedbackViewModel = feedbackViewModel


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Falls back to white when the channel config gives no colour.
        activity?.window?.statusBarColor = ChannelHelper.config.stateBgColor ?: Color.WHITE

        if(!ChannelHelper.config.stateIsDark){
            StatusBarUtil.applyPageStyle(activity)
        }else{
            StatusBarUtil.setDarkMode(activity)
        }

        mViewBinding.apply {
            lifecycleOwner = this@FeedbackFragment
            page = this@FeedbackFragment
            viewModel = this@FeedbackFragment.viewModel
        }
        // Without this, onSelectType and onSubmitSuccess calls from the view model are dropped.
        viewModel.listener = this
        topBar?.setTitle("意见反馈")
    }


    override fun onSubmitSuccess() {
        requireActivity().finish()
    }

    override fun onSelectType() {
        showTypeDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing while allowing state loss keeps teardown after saved state from throwing; the
        // reference is then cleared, and any exception is only printed.
        try {
            dialogManager.dialog?.let {
                it.dismissAllowingStateLoss()
                dialogManager.dialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val dialogManager by lazy {
        BindDialogHolder()
    }

    fun showTypeDialog() {
        dialogManager.showQuestionTypeDialog(requireActivity(), object : BindDialogHolder.ResultCallback {
            override fun onResult(id: Int, desc: String?) {
                mViewBinding.tvTypeDesc.text = desc
                viewModel.questionType.value = id
            }
        })
    }
}
