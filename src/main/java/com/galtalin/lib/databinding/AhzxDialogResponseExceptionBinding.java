package com.galtalin.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for ahzx_dialog_response_exception, a message dialog with no variables: a title and a
 * message.
 */
public abstract class AhzxDialogResponseExceptionBinding extends ViewDataBinding {

    /**
     * Not bound from any variable; callers set the title and message on these views directly.
     */
    @NonNull
    public final TextView msg;

    @NonNull
    public final TextView title;

    /**
     * Both views are found by id and passed in by the concrete binding.
     */
    protected AhzxDialogResponseExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView msg
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msg = msg;
        this.title = title;
    }
}
