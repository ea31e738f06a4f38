/*
 * Declares the binding for the problem item layout, which carries a single bindable ProblemBean
 * and no view fields. Subclasses implement setViewModel, and the static factories inflate or bind
 * R.layout.item_problem.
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
import com.sollalia.drivingtest.app.data.bean.ProblemBean;

public abstract class ItemProblemBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can store it in setViewModel.
   */
  @Bindable
  protected ProblemBean mViewModel;

  public ItemProblemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ProblemBean ViewModel);

  @Nullable
  public ProblemBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_problem, attaching it to root only if attachToRoot is true.
    return ViewDataBinding.<ItemProblemBinding>inflateInternal(inflater, R.layout.item_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ItemProblemBinding>inflateInternal(inflater, R.layout.item_problem, null, false, component);
  }

  public static ItemProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from item_problem.
    return (ItemProblemBinding)bind(component, view, R.layout.item_problem);
  }
}
