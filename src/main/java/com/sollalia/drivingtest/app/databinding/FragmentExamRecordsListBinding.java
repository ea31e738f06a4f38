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
import com.sollalia.drivingtest.app.module.home.records.ExamRecordsListFragment;
import com.sollalia.drivingtest.app.module.home.records.ExamRecordsListViewModel;
import com.sollalia.drivingtest.app.views.HeaderLayout;

/**
 * Binding for fragment_exam_records_list, exposing the four views that carry ids in that layout
 * plus the page and view model variables.
 */
public abstract class FragmentExamRecordsListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Read by generated bindings; set it through setPage so the concrete binding can react.
   */
  @Bindable
  protected ExamRecordsListFragment mPage;

  @Bindable
  protected ExamRecordsListViewModel mViewModel;

  /**
   * Each view argument must be the view with the matching id in the inflated layout; the subclass
   * passes them from its bindings array.
   */
  public FragmentExamRecordsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, HeaderLayout headerLayout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  /**
   * Abstract so the concrete binding decides whether setting the page schedules a rebind.
   */
  public abstract void setPage(@Nullable ExamRecordsListFragment page);

  @Nullable
  public ExamRecordsListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ExamRecordsListViewModel viewModel);

  @Nullable
  public ExamRecordsListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; with attachToRoot false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentExamRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which generated binding class is created, so it must match this type.
    return ViewDataBinding.<FragmentExamRecordsListBinding>inflateInternal(inflater, R.layout.fragment_exam_records_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamRecordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExamRecordsListBinding>inflateInternal(inflater, R.layout.fragment_exam_records_list, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_exam_records_list; a view from another layout
   * fails the cast.
   */
  public static FragmentExamRecordsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamRecordsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExamRecordsListBinding)bind(component, view, R.layout.fragment_exam_records_list);
  }
}
