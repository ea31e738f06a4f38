/*
 * Fills the exam dialog's title, question count, unanswered count and score, labels its two
 * buttons, and wires each button to its action; as a function of binding and dialog, it can be
 * passed wherever such a setup callback is expected.
 */
package com.sollalia.drivingtest.app.module.home.examination

import android.app.Dialog
import com.sollalia.drivingtest.app.databinding.DialogExminationLayoutBinding

class ExaminationDialogBinder(
    private val title: String,
    private val numberOfQuestions: String,
    private val notAnswered: String,
    private val score: String,
    private val cancelText: String,
    private val verifyText: String,
    private val verifyAction: () -> Unit,
    private val cancelAction: () -> Unit
) : (DialogExminationLayoutBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogExminationLayoutBinding, dialog: Dialog) {
        binding.setTitle(title)
        binding.setNumberOfQuestions(numberOfQuestions)
        binding.setNotAnswered(notAnswered)
        binding.setScore(score)
        binding.dialogClose.text = cancelText
        binding.dialogNotarize.text = verifyText
        // Each click dismisses the dialog first and only then runs its action.
        binding.dialogNotarize.setOnClickListener {
            dialog.dismiss()
            verifyAction()
        }
        binding.dialogClose.setOnClickListener {
            dialog.dismiss()
            cancelAction()
        }
    }
}
