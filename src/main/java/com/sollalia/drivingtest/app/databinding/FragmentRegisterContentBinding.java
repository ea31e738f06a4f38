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
import com.sollalia.drivingtest.app.module.register.detail.RegisterContentFragment;
import com.sollalia.drivingtest.app.module.signup.SignUpContentViewModel;
import com.sollalia.drivingtest.app.views.HeaderLayout;

/**
 * Binding for fragment_register_content, exposing its header, native ad container and ad view;
 * the texts come from the sign-up content view model.
 */
public abstract class FragmentRegisterContentBinding extends ViewDataBinding {
  /**
   * These three views come from id-only slots and are set once in the constructor.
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
  protected RegisterContentFragment mPage;

  /**
   * The concrete binding observes subtitle, content and notes on this model, and setting it
   * rebinds all three texts.
   */
  @Bindable
  protected SignUpContentViewModel mViewModel;

  /**
   * The view arguments must be the views with the matching ids in the inflated layout.
   */
  public FragmentRegisterContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayout headerLayout, FrameLayout layoutAtNativeAd, ATNativeAdView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.layoutAtNativeAd = layoutAtNativeAd;
    this.nativeAdView = nativeAdView;
  }

  /**
   * The concrete setter only stores the page and schedules no rebind.
   */
  public abstract void setPage(@Nullable RegisterContentFragment page);

  @Nullable
  public RegisterContentFragment getPage() {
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
  public static FragmentRegisterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component. With attachToRoot true, the root is added to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be fragment_register_content, or the binding will be of a different class.
    return ViewDataBinding.<FragmentRegisterContentBinding>inflateInternal(inflater, R.layout.fragment_register_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterContentBinding>inflateInternal(inflater, R.layout.fragment_register_content, null, false, component);
  }

  /**
   * This uses the default component. The view must be the root of an inflated
   * fragment_register_content.
   */
  public static FragmentRegisterContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_register_content, or the cast fails.
   */
  @Deprecated
  public static FragmentRegisterContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterContentBinding)bind(component, view, R.layout.fragment_register_content);
  }
}
