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

    /**
     * Mask 63 has bits 1, 2, 4 and 8 set, so all four strings become null.
     */
    public DialogParams() {
        this((String) null, (String) null, (String) null, (String) null, 63);
    }

    public void onCancel() {
    }

    public void onConfirm() {
    }

    /**
     * Each set bit in i forces its string to null: bit 1 title, 2 message, 4 positiveText, 8
     * negativeText. For example, a mask of 5 clears title and positiveText.
     */
    public DialogParams(String str, String str2, String str3, String str4, int i) {
        str = (i & 1) != 0 ? null : str;
        str2 = (i & 2) != 0 ? null : str2;
        str3 = (i & 4) != 0 ? null : str3;
        str4 = (i & 8) != 0 ? null : str4;
        // Resource ids are always null from this constructor.
        this.titleResId = null;
        this.messageResId = null;
        this.title = str;
        this.message = str2;
        this.positiveText = str3;
        this.negativeText = str4;
    }
}
