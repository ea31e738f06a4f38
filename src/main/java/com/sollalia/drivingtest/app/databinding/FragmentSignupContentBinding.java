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
import com.sollalia.drivingtest.app.module.signup.SignUpContentFragment;
import com.sollalia.drivingtest.app.module.signup.SignUpContentViewModel;
import com.sollalia.drivingtest.app.views.HeaderLayout;

/**
 * Binding for fragment_signup_content, exposing its header, native ad container and ad view.
 */
public abstract class FragmentSignupContentBinding extends ViewDataBinding {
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
  protected SignUpContentFragment mPage;

  @Bindable
  protected SignUpContentViewModel mViewModel;

  /**
   * The view arguments must be the views with the matching ids in the inflated layout.
   */
  public FragmentSignupContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayout headerLayout, FrameLayout layoutAtNativeAd, ATNativeAdView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.layoutAtNativeAd = layoutAtNativeAd;
    this.nativeAdView = nativeAdView;
  }

  public abstract void setPage(@Nullable SignUpContentFragment page);

  @Nullable
  public SignUpContentFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SignUpContentViewModel viewModel);

  @Nullable
  public SignUpContentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Root only supplies layout params unless attachToRoot is true.
   */
  @NonNull
  public static FragmentSignupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be fragment_signup_content, or the binding will be of a different class.
    return ViewDataBinding.<FragmentSignupContentBinding>inflateInternal(inflater, R.layout.fragment_signup_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupContentBinding>inflateInternal(inflater, R.layout.fragment_signup_content, null, false, component);
  }

  public static FragmentSignupContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_signup_content, or the cast fails.
   */
  @Deprecated
  public static FragmentSignupContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignupContentBinding)bind(component, view, R.layout.fragment_signup_content);
  }
}
