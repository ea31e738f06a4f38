/*
 * Abstract binding for empty_layout_1 that holds a single FrameLayout field, isEmpty, and no
 * bindable variables. The subclass passes the view in through the constructor. The inflate
 * overloads fall back to DataBindingUtil's default component and end in inflateInternal with this
 * layout id. bind(view) follows the same pattern through ViewDataBinding.bind.
 */
package com.sollalia.drivingtest.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for empty_layout_1 with no variables. The root FrameLayout is exposed as isEmpty.
 */
public abstract class EmptyLayout1Binding extends ViewDataBinding {

    /**
     * This field is final and is set once in the constructor from the view the subclass maps.
     */
    @NonNull
    public final android.widget.FrameLayout isEmpty;

    public EmptyLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout isEmpty
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isEmpty = isEmpty;
    }

    @NonNull
    public static EmptyLayout1Binding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form means no parent, no attaching, and the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload keeps the caller's parent and attach choice and only supplies the default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmptyLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<EmptyLayout1Binding>inflateInternal(inflater, com.sollalia.drivingtest.app.R.layout.empty_layout_1, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static EmptyLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the view is inflated unattached for the caller to place.
        return androidx.databinding.ViewDataBinding.<EmptyLayout1Binding>inflateInternal(inflater, com.sollalia.drivingtest.app.R.layout.empty_layout_1, null, false, component);
    }

    public static EmptyLayout1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyLayout1Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against empty_layout_1; the layout id must match the inflated
        // view.
        return (EmptyLayout1Binding) ViewDataBinding.bind(component, view, com.sollalia.drivingtest.app.R.layout.empty_layout_1);
    }

}
