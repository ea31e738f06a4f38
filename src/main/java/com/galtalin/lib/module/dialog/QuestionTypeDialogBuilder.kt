package com.galtalin.lib.module.dialog

import android.app.Dialog
import android.view.Gravity
import com.galtalin.wxpay.lib.R
import com.galtalin.lib.databinding.DialogSelectQuestionTypeBinding
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.lib.module.mine.feedback.FeedbackFragment

/**
 * Bottom sheet of question categories; each row reports a fixed code and label to the callback and
 * dismisses the dialog.
 */
class QuestionTypeDialogBuilder( private val selectQuesTypeListener: FeedbackFragment.FeedbackSubmitCallback) : (CommonBindDialog) -> Unit {

    override fun invoke(commonBindDialog: CommonBindDialog) {
        commonBindDialog.setLayoutId(R.layout.dialog_select_question_type)
        commonBindDialog.anim = R.style.SheetDialogAnimation
        commonBindDialog.gravity = Gravity.BOTTOM
        // A ratio of 1.0 makes the sheet span the full width, matching bottom gravity and the
        // sheet animation.
        commonBindDialog.setWidthRatio(1.0f)
        commonBindDialog.setDimAmount(0.6f)
        commonBindDialog.elevation = 0f
        commonBindDialog.setOnBindingCreated { dialogSelectQuestionTypeBinding: DialogSelectQuestionTypeBinding, dialog: Dialog ->
            dialogSelectQuestionTypeBinding.tvQues01.setOnClickListener(
                QuestionTypeClickListener(selectQuesTypeListener, dialog, 0))
            dialogSelectQuestionTypeBinding.tvQues02.setOnClickListener(
                ActionClickListener(selectQuesTypeListener, dialog, 0))
            dialogSelectQuestionTypeBinding.tvQues03.setOnClickListener(
                OptionClickListener(selectQuesTypeListener, dialog, 0))
            dialogSelectQuestionTypeBinding.tvQues04.setOnClickListener(
                CancelClickListener(selectQuesTypeListener, dialog, 0))
            dialogSelectQuestionTypeBinding.tvQues05.setOnClickListener(
                QuestionTypeClickListener(selectQuesTypeListener, dialog, 1))
            dialogSelectQuestionTypeBinding.tvQues06.setOnClickListener(
                ActionClickListener(selectQuesTypeListener, dialog, 1))
        }
    }

}
