/*
 * Declares the binding for the home layout, exposing a TabLayout and a QMUIViewPager plus the
 * bindable page fragment and view model. Concrete subclasses implement the two setters. Every
 * inflate and bind overload resolves to R.layout.fragment_home, using DataBindingUtil's default
 * component when none is passed.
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

import com.google.android.material.tabs.TabLayout;
import com.sollalia.drivingtest.app.R;
import com.sollalia.drivingtest.app.module.home.HomeFragment;
import com.sollalia.drivingtest.app.module.home.HomeViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Final references set once in the constructor, so they stay the same for the binding's whole
   * life.
   */
  @NonNull
  public final TabLayout tabTopLayout;

  @NonNull
  public final QMUIViewPager viewPager;

  @Bindable
  protected HomeFragment mPage;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its table of observable
   * field registrations from it.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabTopLayout, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTopLayout = tabTopLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with fragment_home, so the returned binding
    // matches that layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_home instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
