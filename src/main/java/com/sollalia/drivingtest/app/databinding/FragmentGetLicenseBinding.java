/*
 * Declares the binding for the get-license layout. It exposes a FrameLayout for the native ad and
 * the native ad view itself, plus the bindable page fragment and view model. A subclass implements
 * the abstract setters. The static inflate and bind methods all resolve to
 * R.layout.fragment_get_license, with the default component filled in when none is given.
 */
package com.sollalia.drivingtest.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.sollalia.drivingtest.app.R;
import com.sollalia.drivingtest.app.module.license.GetLicenseFragment;
import com.sollalia.drivingtest.app.module.license.GetLicenseViewModel;

public abstract class FragmentGetLicenseBinding extends ViewDataBinding {
  /**
   * Both ad views are reached by id only. No binding expression sets their properties, so the
   * binding never changes them.
   */
  @NonNull
  public final FrameLayout layoutAtNativeAd;

  @NonNull
  public final ATNativeAdView nativeAdView;

  @Bindable
  protected GetLicenseFragment mPage;

  @Bindable
  protected GetLicenseViewModel mViewModel;

  /**
   * The two ad views arrive at the indices chosen by the subclass's id map and are stored as final
   * fields.
   */
  public FragmentGetLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutAtNativeAd, ATNativeAdView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAtNativeAd = layoutAtNativeAd;
    this.nativeAdView = nativeAdView;
  }

  public abstract void setPage(@Nullable GetLicenseFragment page);

  @Nullable
  public GetLicenseFragment getPage() {
    return mPage;
  }

  /**
   * The subclass observes the view model's car type, so setting a new view model also rebinds the
   * car type label.
   */
  public abstract void setViewModel(@Nullable GetLicenseViewModel viewModel);

  @Nullable
  public GetLicenseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGetLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGetLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must attach the root itself.
    return ViewDataBinding.<FragmentGetLicenseBinding>inflateInternal(inflater, R.layout.fragment_get_license, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGetLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGetLicenseBinding>inflateInternal(inflater, R.layout.fragment_get_license, root, attachToRoot, component);
  }

  public static FragmentGetLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGetLicenseBinding)bind(component, view, R.layout.fragment_get_license);
  }
}
