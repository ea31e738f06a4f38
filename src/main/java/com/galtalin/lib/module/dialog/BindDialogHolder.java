/*
 * Builds and shows a question-type selection dialog and keeps the shown instance in dialog so
 * callers can reach it later; the chosen code and label reach the caller through ResultCallback.
 */
package com.galtalin.lib.module.dialog;

import androidx.fragment.app.FragmentActivity;

import com.galtalin.lib.databinding.DialogSelectQuestionTypeBinding;
import com.galtalin.lib.dialog.CommonBindDialog;

import org.jetbrains.annotations.Nullable;

public final class BindDialogHolder {

    @Nullable
    public CommonBindDialog dialog;

    /** Shows the question-type sheet; the chosen type's code and label go to callback. */
    public void showQuestionTypeDialog(FragmentActivity activity, ResultCallback callback) {
        CommonBindDialog<DialogSelectQuestionTypeBinding> sheet = new CommonBindDialog<>();
        new QuestionTypeDialogBuilder(callback).invoke(sheet);
        // Stored before showing, and each call replaces the previous reference.
        dialog = sheet;
        sheet.showInActivity(activity);
    }

    public interface ResultCallback {
        void onResult(int id, @Nullable String desc);
    }
}
