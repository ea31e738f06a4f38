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

/**
 * Binding for fragment_examination_list, exposing its page-state container, banner, list and
 * refresh layout.
 */
public abstract class FragmentExaminationListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Set through setPage so the concrete binding can schedule a rebind.
   */
  @Bindable
  protected ExaminationListFragment mPage;

  @Bindable
  protected ExaminationListViewModel mViewModel;

  /**
   * The view arguments must be the views with the matching ids in the inflated layout.
   */
  public FragmentExaminationListBinding(Object _bindingComponent, View _root,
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

  /**
   * Uses the default binding component; root only supplies layout params unless attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentExaminationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExaminationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be fragment_examination_list, or the returned binding will be of a
    // different class.
    return ViewDataBinding.<FragmentExaminationListBinding>inflateInternal(inflater, R.layout.fragment_examination_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExaminationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExaminationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExaminationListBinding>inflateInternal(inflater, R.layout.fragment_examination_list, null, false, component);
  }

  /**
   * The view must come from fragment_examination_list, or the cast fails.
   */
  public static FragmentExaminationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExaminationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExaminationListBinding)bind(component, view, R.layout.fragment_examination_list);
  }
}
