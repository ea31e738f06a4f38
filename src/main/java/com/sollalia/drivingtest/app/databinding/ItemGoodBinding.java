/*
 * Declares the binding for the goods item layout. It exposes the best-tag text view and a bindable
 * GoodInfo that subclasses set. Its inflate and bind factories all resolve to R.layout.item_good,
 * and the shorter overloads pass DataBindingUtil's default component.
 */
package com.sollalia.drivingtest.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.data.bean.GoodInfo;
import com.sollalia.drivingtest.app.R;

public abstract class ItemGoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBestTag;

  @Bindable
  protected GoodInfo mViewModel;

  /**
   * tvBestTag is the view the subclass found in the layout; it is assigned once because the field
   * is final.
   */
  public ItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBestTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBestTag = tvBestTag;
  }

  public abstract void setViewModel(@Nullable GoodInfo ViewModel);

  @Nullable
  public GoodInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_good, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, R.layout.item_good, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached.
    return ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, R.layout.item_good, null, false, component);
  }

  public static ItemGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from item_good.
    return (ItemGoodBinding)bind(component, view, R.layout.item_good);
  }
}
