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
import com.sollalia.drivingtest.app.module.register.RegisterFragment;
import com.sollalia.drivingtest.app.module.register.RegisterViewModel;

/**
 * Binding for fragment_register; the two public views are the native ad host frame and the ad
 * view inside it.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * Both ad views come from id-only slots, so they are set once in the constructor and never
   * rebound.
   */
  @NonNull
  public final FrameLayout layoutAtNativeAd;

  @NonNull
  public final ATNativeAdView nativeAdView;

  /**
   * The concrete binding reads this when an image is clicked, so a new page takes effect without a
   * rebind.
   */
  @Bindable
  protected RegisterFragment mPage;

  @Bindable
  protected RegisterViewModel mViewModel;

  public FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutAtNativeAd, ATNativeAdView nativeAdView) {
    // The views are passed in already cast by the subclass from its bindings array, so constructor
    // argument order must match the declared fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAtNativeAd = layoutAtNativeAd;
    this.nativeAdView = nativeAdView;
  }

  /**
   * The getter returns the field as the last setter left it, which may be null.
   */
  public abstract void setPage(@Nullable RegisterFragment page);

  @Nullable
  public RegisterFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component. With attachToRoot true, the root is added to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root has no parent-derived layout params until it is attached.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated fragment_register, because the result is cast to this
   * class.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout makes this cast fail, so bind only roots of fragment_register.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
