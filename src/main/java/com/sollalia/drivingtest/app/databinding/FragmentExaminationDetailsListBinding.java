/*
 * Declares the binding for the examination details list layout. It exposes the page state
 * container, header, RecyclerView and SwipeRefreshLayout of the inflated view, and holds the page
 * fragment and view model that a concrete subclass sets and binds. Each static inflate and bind
 * overload ends in a call that names R.layout.fragment_examination_details_list, so callers get a
 * typed binding without handling resource ids. Overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.sollalia.drivingtest.app.module.home.examination.detail.ExaminationDetailsListFragment;
import com.sollalia.drivingtest.app.module.home.examination.detail.ExaminationDetailsListViewModel;
import com.sollalia.drivingtest.app.views.HeaderLayout;

public abstract class FragmentExaminationDetailsListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Set through the abstract setPage. getPage returns it as last stored, and it is null until set.
   */
  @Bindable
  protected ExaminationDetailsListFragment mPage;

  @Bindable
  protected ExaminationDetailsListViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class. The four views are stored as final fields,
   * so they stay fixed for the binding's life.
   */
  public FragmentExaminationDetailsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appPageStateContainer, HeaderLayout headerLayout,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  /**
   * Abstract: storing the page and scheduling any rebind is left to the subclass.
   */
  public abstract void setPage(@Nullable ExaminationDetailsListFragment page);

  @Nullable
  public ExaminationDetailsListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ExaminationDetailsListViewModel viewModel);

  @Nullable
  public ExaminationDetailsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExaminationDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExaminationDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExaminationDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExaminationDetailsListBinding>inflateInternal(inflater, R.layout.fragment_examination_details_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExaminationDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentExaminationDetailsListBinding>inflateInternal(inflater, R.layout.fragment_examination_details_list, root, attachToRoot, component);
  }

  public static FragmentExaminationDetailsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExaminationDetailsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (FragmentExaminationDetailsListBinding)bind(component, view, R.layout.fragment_examination_details_list);
  }
}
