/*
 * Typed binding for the R.layout.fragment_subject layout. It exposes a FrameLayout page-state
 * container and a RecyclerView as final fields, plus two bindable variables for the fragment and
 * its view model. The subclass below implements their setters and turns changes into view updates.
 * The static inflate overloads build the layout, and bind attaches to an existing view. Both use
 * DataBindingUtil's default component when none is given.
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

import com.sollalia.drivingtest.app.R;
import com.sollalia.drivingtest.app.module.home.subject.SubjectFragment;
import com.sollalia.drivingtest.app.module.home.subject.SubjectViewModel;

public abstract class FragmentSubjectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only assigned by the subclass's setPage and returned unchanged by getPage, so it may be null
   * until the page is set.
   */
  @Bindable
  protected SubjectFragment mPage;

  @Bindable
  protected SubjectViewModel mViewModel;

  /**
   * The two view fields are final and filled once here from the slots the subclass passes in, so
   * they stay valid for the binding's lifetime.
   */
  public FragmentSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable SubjectFragment page);

  @Nullable
  public SubjectFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SubjectViewModel viewModel);

  @Nullable
  public SubjectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<FragmentSubjectBinding>inflateInternal(inflater, R.layout.fragment_subject, null, false, component);
  }

  @NonNull
  public static FragmentSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used in every overload, so each path yields a binding for
    // fragment_subject.
    return ViewDataBinding.<FragmentSubjectBinding>inflateInternal(inflater, R.layout.fragment_subject, root, attachToRoot, component);
  }

  public static FragmentSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_subject layout, because the layout id picks the
    // binding class that the cast expects.
    return (FragmentSubjectBinding)bind(component, view, R.layout.fragment_subject);
  }
}
