package com.sollalia.drivingtest.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollalia.drivingtest.app.R;

/** Binding for fragment_select_cartype: the four car-type cards and the confirm button, all bound by tag. */
public abstract class FragmentSelectCartypeBinding extends ViewDataBinding {
  @Bindable
  protected com.sollalia.drivingtest.app.module.cartype.SelectCarTypeFragment mPage;

  @Bindable
  protected com.sollalia.drivingtest.app.module.cartype.SelectCarTypeViewModel mViewModel;

  /**
   * The layout exposes no id-only views, so only the local field count is passed up.
   */
  protected FragmentSelectCartypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide whether setting the page schedules a rebind. The getter returns the
   * field as it stands.
   */
  public abstract void setPage(@Nullable com.sollalia.drivingtest.app.module.cartype.SelectCarTypeFragment page);

  @Nullable
  public com.sollalia.drivingtest.app.module.cartype.SelectCarTypeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.sollalia.drivingtest.app.module.cartype.SelectCarTypeViewModel viewModel);

  @Nullable
  public com.sollalia.drivingtest.app.module.cartype.SelectCarTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectCartypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component. With attachToRoot true, the root is added to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectCartypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectCartypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCartypeBinding>inflateInternal(inflater, R.layout.fragment_select_cartype, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectCartypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCartypeBinding>inflateInternal(inflater, R.layout.fragment_select_cartype, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_select_cartype, because the result is cast
   * to this class.
   */
  public static FragmentSelectCartypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCartypeBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from any other layout makes this cast fail.
    return (FragmentSelectCartypeBinding)bind(component, view, R.layout.fragment_select_cartype);
  }
}
