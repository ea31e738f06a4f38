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
import androidx.fragment.app.Fragment;
import com.sollalia.drivingtest.app.module.license.detail.LicenseContentViewModel;
import com.sollalia.drivingtest.app.views.HeaderLayout;

/**
 * Binding for fragment_license_content, exposing its header, native ad container and ad view.
 * Both licence content fragments (license.detail and the older license one) bind to it, so the
 * page is typed as a plain Fragment.
 */
public abstract class FragmentLicenseContentBinding extends ViewDataBinding {
  /**
   * The three id-only views are handed in from slots 4 to 6 of the mapped bindings.
   */
  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final FrameLayout layoutAtNativeAd;

  @NonNull
  public final ATNativeAdView nativeAdView;

  /**
   * Set through setPage so the concrete binding can schedule a rebind.
   */
  @Bindable
  protected Fragment mPage;

  /**
   * Nullable; when null the concrete binding sets all three texts to null and drops its LiveData
   * registrations.
   */
  @Bindable
  protected LicenseContentViewModel mViewModel;

  /**
   * The view arguments must be the views with the matching ids in the inflated layout.
   */
  public FragmentLicenseContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayout headerLayout, FrameLayout layoutAtNativeAd, ATNativeAdView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.layoutAtNativeAd = layoutAtNativeAd;
    this.nativeAdView = nativeAdView;
  }

  /**
   * Typed as Fragment so either licence content fragment fits; reading it back needs a cast to the
   * concrete class.
   */
  public abstract void setPage(@Nullable Fragment page);

  @Nullable
  public Fragment getPage() {
    return mPage;
  }

  /**
   * Setting a new model moves the three LiveData registrations to its intro, steps and notes on
   * the next bind.
   */
  public abstract void setViewModel(@Nullable LicenseContentViewModel viewModel);

  @Nullable
  public LicenseContentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Root only supplies layout params unless attachToRoot is true.
   */
  @NonNull
  public static FragmentLicenseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicenseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be fragment_license_content, or the binding will be of a different class.
    return ViewDataBinding.<FragmentLicenseContentBinding>inflateInternal(inflater, R.layout.fragment_license_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLicenseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicenseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<FragmentLicenseContentBinding>inflateInternal(inflater, R.layout.fragment_license_content, null, false, component);
  }

  public static FragmentLicenseContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_license_content, or the cast fails.
   */
  @Deprecated
  public static FragmentLicenseContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLicenseContentBinding)bind(component, view, R.layout.fragment_license_content);
  }
}
