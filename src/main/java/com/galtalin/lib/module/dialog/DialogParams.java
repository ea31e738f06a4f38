/*
 * Holds optional text for a simple dialog, plus cancel and confirm hooks that do nothing unless a
 * subclass overrides them.
 */
package com.galtalin.lib.module.dialog;

import org.jetbrains.annotations.Nullable;

public class DialogParams {

    @Nullable
    public final String message;

    @Nullable
    public final Integer messageResId;

    @Nullable
    public final String negativeText;

    @Nullable
    public final String positiveText;

    @Nullable
    public final String title;

    @Nullable
    public final Integer titleResId;

    public DialogParams() {
        // 63 sets all four mask bits (1, 2, 4, 8), so every text field ends up null.
        this(null, null, null, null, 63);
    }

    /**
     * Empty hook; the class is not final, so a subclass can react to cancel here.
     */
    public void onCancel() {
    }

    public void onConfirm() {
    }

    /**
     * Each set bit in nullMask forces its string to null: bit 1 title, 2 message, 4 positiveText, 8
     * negativeText. For example, a mask of 5 clears title and positiveText.
     */
    public DialogParams(String title, String message, String positiveText, String negativeText, int nullMask) {
        title = (nullMask & 1) != 0 ? null : title;
        message = (nullMask & 2) != 0 ? null : message;
        positiveText = (nullMask & 4) != 0 ? null : positiveText;
        negativeText = (nullMask & 8) != 0 ? null : negativeText;
        // Neither constructor sets a resource id, so both id fields are always null.
        this.titleResId = null;
        this.messageResId = null;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }
}
