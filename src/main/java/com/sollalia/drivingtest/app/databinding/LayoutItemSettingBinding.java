/*
 * Declares the typed view handles and bindable values for a settings row: two image views and a
 * title and an info text view inside a constraint layout. It also holds nine bindable values for
 * text, colors, an icon and three visibility switches. Each value has a getter that returns the
 * protected field and an abstract setter, so only a subclass writes these fields. Static inflate
 * and bind methods create an instance either by inflating the layout or by wrapping a view that is
 * already inflated, and every one of them passes the same numeric layout id to the data binding
 * library.
 */
package com.sollalia.drivingtest.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemSettingBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewImg;

  /**
   * Each bindable field below starts null and stays null until its setter runs; the getters return
   * the field as it is, with no default.
   */
  @Bindable
  protected String mDetail;

  @Bindable
  protected Integer mLineColor;

  @Bindable
  protected Boolean mGoneRight;

  @Bindable
  protected Integer mDescColor;

  @Bindable
  protected Boolean mGoneImage;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Integer mTitleColor;

  @Bindable
  protected Boolean mIsGone;

  @Bindable
  protected Integer mIcon;

  /**
   * The caller has already found the five views; _localFieldCount goes to ViewDataBinding and sets
   * how many observable fields the binding tracks.
   */
  public LayoutItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView img, TextView tvInfo, TextView tvTitle, ImageView viewImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.img = img;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.viewImg = viewImg;
  }

  public abstract void setDetail(@Nullable String detail);

  @Nullable
  public String getDetail() {
    return mDetail;
  }

  public abstract void setLineColor(@Nullable Integer lineColor);

  @Nullable
  public Integer getLineColor() {
    return mLineColor;
  }

  public abstract void setGoneRight(@Nullable Boolean goneRight);

  @Nullable
  public Boolean getGoneRight() {
    return mGoneRight;
  }

  public abstract void setDescColor(@Nullable Integer descColor);

  @Nullable
  public Integer getDescColor() {
    return mDescColor;
  }

  public abstract void setGoneImage(@Nullable Boolean goneImage);

  @Nullable
  public Boolean getGoneImage() {
    return mGoneImage;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleColor(@Nullable Integer titleColor);

  @Nullable
  public Integer getTitleColor() {
    return mTitleColor;
  }

  public abstract void setIsGone(@Nullable Boolean isGone);

  @Nullable
  public Boolean getIsGone() {
    return mIsGone;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which may be null; when
   * attachToRoot is true, the new view is added to root.
   */
  @NonNull
  public static LayoutItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Three calls name this numeric id (the two inflateInternal calls and the bind cast below), so
    // all of them must change together.
    return ViewDataBinding.<LayoutItemSettingBinding>inflateInternal(inflater, 2131558793, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is inflated detached, so no parent supplies LayoutParams for the
    // layout's root.
    return ViewDataBinding.<LayoutItemSettingBinding>inflateInternal(inflater, 2131558793, null, false, component);
  }

  public static LayoutItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the cast assumes the view came from this
    // same layout.
    return (LayoutItemSettingBinding)bind(component, view, 2131558793);
  }
}
