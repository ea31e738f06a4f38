package com.galtalin.lib.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.module.dialog.DialogParams;

/**
 * Binding for ahzx_dialog_common_confirm: title, message and the two buttons come from viewModel.
 */
public abstract class AhzxDialogCommonConfirmBinding extends ViewDataBinding {

    @Bindable
    protected DialogParams mViewModel;

    protected AhzxDialogCommonConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DialogParams viewModel);

    @Nullable
    public DialogParams getViewModel() {
        return mViewModel;
    }
}
