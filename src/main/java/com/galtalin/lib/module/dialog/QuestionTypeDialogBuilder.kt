/*
 * When invoked, it configures a bottom-anchored dialog for picking a question type. The dialog is
 * full width with a 0.6 dim, the SheetDialogAnimation window style and no elevation. Its six
 * options use four listener classes that share one callback and one dialog. Each option reports
 * its own numeric code with a label, then closes the dialog.
 */
package com.galtalin.lib.module.dialog

import android.app.Dialog
import android.view.Gravity
import com.galtalin.wxpay.lib.R
import com.galtalin.lib.databinding.DialogSelectQuestionTypeBinding
import com.galtalin.lib.dialog.CommonBindDialog

class QuestionTypeDialogBuilder( private val selectQuesTypeListener: BindDialogHolder.ResultCallback) : (CommonBindDialog<DialogSelectQuestionTypeBinding>) -> Unit {

    override fun invoke(commonBindDialog: CommonBindDialog<DialogSelectQuestionTypeBinding>) {
        commonBindDialog.setLayoutRes(R.layout.dialog_select_question_type)
        commonBindDialog.windowAnimations = R.style.SheetDialogAnimation
        commonBindDialog.gravity = Gravity.BOTTOM
        commonBindDialog.setWidthRatio(1.0f)
        commonBindDialog.setDimAmount(0.6f)
        commonBindDialog.elevation = 0f
        // Listeners are attached here because the dialog instance is only passed in once the
        // binding exists. Codes from tvQues01 through tvQues06 run 1 to 6 in order. Every listener
        // here uses its type 0 or 1 branch, so none reaches the fragment casts.
        commonBindDialog.onBindingCreated = { dialogSelectQuestionTypeBinding: DialogSelectQuestionTypeBinding, dialog: Dialog? ->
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
