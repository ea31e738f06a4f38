package com.galtalin.lib.module.dialog;

import com.galtalin.lib.dialog.CommonBindDialog;

import org.jetbrains.annotations.Nullable;

public final class BindDialogHolder {

    /**
     * Null when no dialog is held.
     */
    @Nullable
    public CommonBindDialog dialog;

    public interface ResultCallback {
        void onResult(int i, @Nullable String str);
    }
}
