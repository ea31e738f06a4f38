/*
 * Declares the binding for the examination list layout. It exposes the page state container,
 * Banner, RecyclerView and SwipeRefreshLayout, plus the bindable page fragment and view model. The
 * setters are abstract, so a concrete subclass stores each value and applies it. The getters
 * return whatever was last stored, or null before any set. All static factories route to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_examination_listview, and fill in
 * the default component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollalia.drivingtest.app.R;
import com.sollalia.drivingtest.app.module.home.examination.ExaminationListFragment;
import com.sollalia.drivingtest.app.module.home.examination.ExaminationListViewModel;
import com.to.aboomy.pager2banner.Banner;

public abstract class FragmentExaminationListviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  /**
   * Banner view found in the inflated layout. It is final, so it cannot be swapped after
   * construction.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @Bindable
  protected ExaminationListFragment mPage;

  /**
   * Null until setViewModel is called. getViewModel returns this field directly with no fallback.
   */
  @Bindable
  protected ExaminationListViewModel mViewModel;

  public FragmentExaminationListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appPageStateContainer, Banner banner,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable ExaminationListFragment page);

  @Nullable
  public ExaminationListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ExaminationListViewModel viewModel);

  @Nullable
  public ExaminationListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExaminationListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExaminationListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExaminationListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no container layout params are applied and the view is
    // not attached.
    return ViewDataBinding.<FragmentExaminationListviewBinding>inflateInternal(inflater, R.layout.fragment_examination_listview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExaminationListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExaminationListviewBinding>inflateInternal(inflater, R.layout.fragment_examination_listview, root, attachToRoot, component);
  }

  public static FragmentExaminationListviewBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_examination_listview view rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExaminationListviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentExaminationListviewBinding)bind(component, view, R.layout.fragment_examination_listview);
  }
}
