/*
 * Typed binding for the R.layout.fragment_vip layout. It exposes six views as final fields:
 * commentRecyclerView, priceRecyclerView and problemRecyclerView, a header, and the protocol and
 * tvAlertCont text views. It also holds two bindable variables for the fragment and its view
 * model, whose setters a subclass implements. The static inflate overloads create the layout and
 * bind attaches to an existing view, both keyed by the same layout id. Overloads without a
 * component use DataBindingUtil's default one.
 */
package com.sollalia.drivingtest.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalia.drivingtest.app.R;
import com.sollalia.drivingtest.app.module.mine.vip.VipFragment;
import com.sollalia.drivingtest.app.module.mine.vip.VipViewModel;
import com.sollalia.drivingtest.app.views.HeaderLayout;

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final RecyclerView problemRecyclerView;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView tvAlertCont;

  /**
   * Written only through the subclass's setPage and returned as stored by getPage.
   */
  @Bindable
  protected VipFragment mPage;

  /**
   * Same pattern as mPage: getViewModel returns the last value the subclass's setViewModel stored.
   */
  @Bindable
  protected VipViewModel mViewModel;

  /**
   * All six view fields are final and set once here from the views the subclass passes in.
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentRecyclerView, HeaderLayout headerLayout, RecyclerView priceRecyclerView,
      RecyclerView problemRecyclerView, TextView protocol, TextView tvAlertCont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRecyclerView = commentRecyclerView;
    this.headerLayout = headerLayout;
    this.priceRecyclerView = priceRecyclerView;
    this.problemRecyclerView = problemRecyclerView;
    this.protocol = protocol;
    this.tvAlertCont = tvAlertCont;
  }

  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root view is added to root before the binding is returned.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_vip layout, because that layout id decides which
    // binding the cast receives.
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}
