/*
 * Declares the binding for the examination records item layout. It holds a ReportCard and a click
 * listener as bindable values that subclasses set and these getters return. The static factories
 * inflate or bind R.layout.item_examination_records, and the shorter forms take the component from
 * DataBindingUtil.getDefaultComponent. No child views are exposed as fields.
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
import com.sollalia.drivingtest.app.data.db.entity.ReportCard;

public abstract class ItemExaminationRecordsBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setViewModel can store it.
   */
  @Bindable
  protected ReportCard mViewModel;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * The local field count is the number of observables the subclass can register with
   * updateRegistration.
   */
  public ItemExaminationRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ReportCard ViewModel);

  @Nullable
  public ReportCard getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemExaminationRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; in either case a given root supplies the
    // layout params.
    return ViewDataBinding.<ItemExaminationRecordsBinding>inflateInternal(inflater, R.layout.item_examination_records, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExaminationRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemExaminationRecordsBinding>inflateInternal(inflater, R.layout.item_examination_records, null, false, component);
  }

  public static ItemExaminationRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExaminationRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from item_examination_records.
    return (ItemExaminationRecordsBinding)bind(component, view, R.layout.item_examination_records);
  }
}
