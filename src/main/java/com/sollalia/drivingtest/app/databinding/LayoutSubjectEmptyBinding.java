/*
 * Typed binding for a layout whose only tracked view is a FrameLayout named isEmpty, with no
 * bindable variables. The static inflate overloads inflate the layout under an optional parent or
 * detached, and bind wraps a view that is already inflated. Every path reaches the data binding
 * library with the same numeric layout id, and with the default component unless the caller passes
 * one.
 */
package com.sollalia.drivingtest.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSubjectEmptyBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout isEmpty;

  /**
   * The caller supplies the FrameLayout; the constructor only stores it and passes the other
   * arguments on to ViewDataBinding.
   */
  public LayoutSubjectEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout isEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isEmpty = isEmpty;
  }

  @NonNull
  public static LayoutSubjectEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSubjectEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSubjectEmptyBinding>inflateInternal(inflater, 2131558794, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubjectEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSubjectEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSubjectEmptyBinding>inflateInternal(inflater, 2131558794, null, false, component);
  }

  public static LayoutSubjectEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubjectEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view came from the same layout that the inflate methods use.
    return (LayoutSubjectEmptyBinding)bind(component, view, 2131558794);
  }
}
