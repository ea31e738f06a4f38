/*
 * Declares the binding for the examination index item layout. It holds an Examination, the list
 * view model and a click listener as bindable values with getters, and subclasses supply the
 * setters. No child views are exposed as fields, so callers reach the layout through getRoot. The
 * inflate and bind factories all use R.layout.item_examination_index, and the shorter overloads
 * take DataBindingUtil's default component.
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
import com.sollalia.drivingtest.app.data.bean.Examination;
import com.sollalia.drivingtest.app.module.home.examination.ExaminationListViewModel;

public abstract class ItemExaminationIndexBinding extends ViewDataBinding {
  /**
   * The Examination whose number and result the implementing binding renders.
   */
  @Bindable
  protected Examination mViewModel;

  @Bindable
  protected ExaminationListViewModel mMViewModel;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * The count says how many observables the subclass may register; ItemExaminationIndexBindingImpl
   * passes 1.
   */
  public ItemExaminationIndexBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Examination ViewModel);

  @Nullable
  public Examination getViewModel() {
    return mViewModel;
  }

  public abstract void setMViewModel(@Nullable ExaminationListViewModel MViewModel);

  @Nullable
  public ExaminationListViewModel getMViewModel() {
    return mMViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemExaminationIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params; the view is added to it only if attachToRoot
    // is true.
    return ViewDataBinding.<ItemExaminationIndexBinding>inflateInternal(inflater, R.layout.item_examination_index, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExaminationIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ItemExaminationIndexBinding>inflateInternal(inflater, R.layout.item_examination_index, null, false, component);
  }

  public static ItemExaminationIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExaminationIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from item_examination_index.
    return (ItemExaminationIndexBinding)bind(component, view, R.layout.item_examination_index);
  }
}
