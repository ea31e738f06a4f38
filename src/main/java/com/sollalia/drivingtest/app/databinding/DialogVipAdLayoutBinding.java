/*
 * Abstract binding for dialog_vip_ad_layout. It exposes the ad button, the close image and the VIP
 * button as final fields and keeps two bindable values, a count and a show flag. The subclass
 * passes the views in through the constructor from its mapped view array. The inflate and bind
 * overloads go through DataBindingUtil's default component to inflateInternal or
 * ViewDataBinding.bind with this layout id. The setters are abstract so that the subclass can set
 * its dirty bits when a value changes.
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

public abstract class DialogVipAdLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button dialogAd;
    @NonNull
    public final android.widget.ImageView dialogClose;
    @NonNull
    public final android.widget.Button dialogVip;
    /**
     * Both values are nullable boxed types: the subclass turns a null show flag into false with
     * safeUnbox, while the count is concatenated into the texts as it stands.
     */
    @Bindable
    protected Integer mCount;
    @Bindable
    protected Boolean mIsShow;

    public DialogVipAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button dialogAd
        , android.widget.ImageView dialogClose
        , android.widget.Button dialogVip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogAd = dialogAd;
        this.dialogClose = dialogClose;
        this.dialogVip = dialogVip;
    }

    public abstract void setCount(@Nullable Integer Count);

    @Nullable
    public Integer getCount() {
        return mCount;
    }

    public abstract void setIsShow(@Nullable Boolean IsShow);

    @Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }

    @NonNull
    public static DialogVipAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVipAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVipAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogVipAdLayoutBinding>inflateInternal(inflater, com.sollalia.drivingtest.app.R.layout.dialog_vip_ad_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogVipAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attach false: the inflated view stands alone until the caller adds it.
        return androidx.databinding.ViewDataBinding.<DialogVipAdLayoutBinding>inflateInternal(inflater, com.sollalia.drivingtest.app.R.layout.dialog_vip_ad_layout, null, false, component);
    }

    public static DialogVipAdLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVipAdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from dialog_vip_ad_layout.
        return (DialogVipAdLayoutBinding) ViewDataBinding.bind(component, view, com.sollalia.drivingtest.app.R.layout.dialog_vip_ad_layout);
    }

}
