/*
 * Click listener that closes the given dialog when a view is clicked, either cancelling it or just
 * dismissing it, depending on a fixed mode.
 */
package com.sollalia.drivingtest.app.module.home.examination;

import android.app.Dialog;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {

    public final Dialog dialog;
    // 0 cancels the dialog, any other value dismisses it
    public final int mode;

    public DialogButtonClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    /**
     * cancel() also runs the dialog's cancel listener before dismissing, while dismiss() does not;
     * a null dialog makes the click do nothing.
     */
    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            default:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
        }
    }
}
