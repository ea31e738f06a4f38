/*
 * Abstract binding for dialog_protection_law that holds one close listener and provides the
 * inflate and bind entry points. The two- and three-argument inflate overloads supply
 * DataBindingUtil's default component and pass on to the four-argument forms, which call
 * inflateInternal with this layout id. bind(view) delegates in the same way. The subclass
 * implements setOnClickCloseListener, which writes the field that the getter reads.
 */
package com.sollalia.drivingtest.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogProtectionLawBinding extends ViewDataBinding {

    /**
     * The subclass setter writes this field; the getter returns the last value set, or null before
     * any set.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickCloseListener;


    public DialogProtectionLawBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnClickCloseListener(@Nullable android.view.View.OnClickListener OnClickCloseListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickCloseListener() {
        return mOnClickCloseListener;
    }
    @NonNull
    public static DialogProtectionLawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogProtectionLawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogProtectionLawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogProtectionLawBinding>inflateInternal(inflater, com.sollalia.drivingtest.app.R.layout.dialog_protection_law, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogProtectionLawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the view is inflated on its own, and the caller
        // must add it to a hierarchy.
        return androidx.databinding.ViewDataBinding.<DialogProtectionLawBinding>inflateInternal(inflater, com.sollalia.drivingtest.app.R.layout.dialog_protection_law, null, false, component);
    }

    public static DialogProtectionLawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProtectionLawBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from dialog_protection_law; the layout
        // id tells ViewDataBinding.bind which binding to create.
        return (DialogProtectionLawBinding) ViewDataBinding.bind(component, view, com.sollalia.drivingtest.app.R.layout.dialog_protection_law);
    }

}
