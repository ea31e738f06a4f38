package com.sollalia.drivingtest.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.sollalia.drivingtest.app.R;

/**
 * Binding for dialog_look_video_ad: the close image, the watch-video button and the VIP button,
 * with the countdown and the three click listeners as variables.
 */
public abstract class DialogLookVideoAdBinding extends ViewDataBinding {
  /**
   * The three views are exposed directly, alongside the bound listeners, for code that needs the
   * views themselves.
   */
  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final QMUIRoundLinearLayout layoutLookAdvideo;

  @NonNull
  public final QMUIRoundButton layoutOpenVip;

  /**
   * Nullable; the getter returns whatever was last set, including null.
   */
  @Bindable
  protected MutableLiveData<Long> mCountDown;

  @Bindable
  protected View.OnClickListener mOnClickLookAdListener;

  @Bindable
  protected View.OnClickListener mOnClickOpenVipListener;

  @Bindable
  protected View.OnClickListener mOnClickCancelListener;

  /**
   * The three views must be the ones with the matching ids in dialog_look_video_ad.
   */
  public DialogLookVideoAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDialogClose, QMUIRoundLinearLayout layoutLookAdvideo, QMUIRoundButton layoutOpenVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogClose = ivDialogClose;
    this.layoutLookAdvideo = layoutLookAdvideo;
    this.layoutOpenVip = layoutOpenVip;
  }

  /**
   * Takes the LiveData itself, so later value changes come through the LiveData rather than
   * through this setter.
   */
  public abstract void setCountDown(@Nullable MutableLiveData<Long> countDown);

  @Nullable
  public MutableLiveData<Long> getCountDown() {
    return mCountDown;
  }

  public abstract void setOnClickLookAdListener(@Nullable View.OnClickListener onClickLookAdListener);

  @Nullable
  public View.OnClickListener getOnClickLookAdListener() {
    return mOnClickLookAdListener;
  }

  public abstract void setOnClickOpenVipListener(@Nullable View.OnClickListener onClickOpenVipListener);

  @Nullable
  public View.OnClickListener getOnClickOpenVipListener() {
    return mOnClickOpenVipListener;
  }

  public abstract void setOnClickCancelListener(@Nullable View.OnClickListener onClickCancelListener);

  @Nullable
  public View.OnClickListener getOnClickCancelListener() {
    return mOnClickCancelListener;
  }

  @NonNull
  public static DialogLookVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLookVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created, so this always yields this type or
    // fails.
    return ViewDataBinding.<DialogLookVideoAdBinding>inflateInternal(inflater, R.layout.dialog_look_video_ad, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLookVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLookVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<DialogLookVideoAdBinding>inflateInternal(inflater, R.layout.dialog_look_video_ad, null, false, component);
  }

  public static DialogLookVideoAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLookVideoAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_look_video_ad, or the cast fails.
    return (DialogLookVideoAdBinding)bind(component, view, R.layout.dialog_look_video_ad);
  }
}
