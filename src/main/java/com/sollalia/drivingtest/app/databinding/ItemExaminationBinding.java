/*
 * Declares the binding for the examination item layout. It exposes the collect icon, four option
 * rows and the submit text as final fields, and holds three bindable values (the Examination, the
 * list view model and a click listener) whose setters subclasses implement. The static inflate and
 * bind methods all route to ViewDataBinding with R.layout.item_examination, so each binding they
 * return belongs to that layout. The getters only return the stored fields; changing what the
 * views show goes through the abstract setters.
 */
package com.sollalia.drivingtest.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.drivingtest.app.R;
import com.sollalia.drivingtest.app.data.bean.Examination;
import com.sollalia.drivingtest.app.module.home.examination.ExaminationListViewModel;

public abstract class ItemExaminationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llOption1;

  @NonNull
  public final LinearLayout llOption2;

  @NonNull
  public final LinearLayout llOption3;

  @NonNull
  public final LinearLayout llOption4;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Protected so the implementing subclass can assign it in setViewModel.
   */
  @Bindable
  protected Examination mViewModel;

  @Bindable
  protected ExaminationListViewModel mMViewModel;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Subclasses pass in the views they found in the layout. The local field count tells
   * ViewDataBinding how many observables the binding can watch.
   */
  public ItemExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollect, LinearLayout llOption1, LinearLayout llOption2, LinearLayout llOption3,
      LinearLayout llOption4, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.llOption1 = llOption1;
    this.llOption2 = llOption2;
    this.llOption3 = llOption3;
    this.llOption4 = llOption4;
    this.tvSubmit = tvSubmit;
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
  public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent, attaching it only when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<ItemExaminationBinding>inflateInternal(inflater, R.layout.item_examination, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view gets no layout params from a parent
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<ItemExaminationBinding>inflateInternal(inflater, R.layout.item_examination, null, false, component);
  }

  public static ItemExaminationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExaminationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from item_examination. The cast fixes the result to this
    // type.
    return (ItemExaminationBinding)bind(component, view, R.layout.item_examination);
  }
}
