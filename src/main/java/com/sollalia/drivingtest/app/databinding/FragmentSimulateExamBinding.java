/*
 * Typed binding for the R.layout.fragment_simulate_exam layout. It exposes the header view as a
 * final field and holds two bindable variables: the fragment as page and its view model. A
 * concrete subclass implements both setters. The static inflate overloads build the layout and
 * return the binding, while bind attaches to a view that already holds it. Overloads without a
 * component fall back to DataBindingUtil's default component.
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

import com.sollalia.drivingtest.app.R;
import com.sollalia.drivingtest.app.module.home.exam.SimulateExamFragment;
import com.sollalia.drivingtest.app.module.home.exam.SimulateExamViewModel;
import com.sollalia.drivingtest.app.views.HeaderLayout;

public abstract class FragmentSimulateExamBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayout headerLayout;

  /**
   * Nothing in this class writes it. getPage returns whatever the subclass's setPage stored.
   */
  @Bindable
  protected SimulateExamFragment mPage;

  @Bindable
  protected SimulateExamViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * headerLayout is stored once and never reassigned.
   */
  public FragmentSimulateExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
  }

  public abstract void setPage(@Nullable SimulateExamFragment page);

  @Nullable
  public SimulateExamFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SimulateExamViewModel viewModel);

  @Nullable
  public SimulateExamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSimulateExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimulateExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentSimulateExamBinding>inflateInternal(inflater, R.layout.fragment_simulate_exam, null, false, component);
  }

  @NonNull
  public static FragmentSimulateExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimulateExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflation adds the new root view to root before the binding is
    // returned.
    return ViewDataBinding.<FragmentSimulateExamBinding>inflateInternal(inflater, R.layout.fragment_simulate_exam, root, attachToRoot, component);
  }

  public static FragmentSimulateExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimulateExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is created, so the view must be the root of a
    // fragment_simulate_exam layout for the cast to hold.
    return (FragmentSimulateExamBinding)bind(component, view, R.layout.fragment_simulate_exam);
  }
}
