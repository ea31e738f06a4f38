package com.galtalin.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_clock_user, the login agreement sheet with no variables: the agreement text
 * and the cancel and agree buttons.
 */
public abstract class DialogClockUserBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvRefresh;

    @NonNull
    public final TextView tvUser;

    protected DialogClockUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAgree
        , TextView tvRefresh
        , TextView tvUser
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgree = tvAgree;
        this.tvRefresh = tvRefresh;
        this.tvUser = tvUser;
    }
}
