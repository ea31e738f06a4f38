package com.galtalin.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for ahzx_dialog_loading, the loading dialog with no variables: its message text. */
public abstract class AhzxDialogLoadingBinding extends ViewDataBinding {

    /**
     * Nothing is bound in this layout, so callers set the message on this view directly.
     */
    @NonNull
    public final TextView tvShowMessage;

    /**
     * Called with 0 local fields: the layout has no variables to watch.
     */
    protected AhzxDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvShowMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvShowMessage = tvShowMessage;
    }
}
