package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.R;
import com.galtalin.lib.module.mine.feedback.FeedbackFragment;
import com.galtalin.lib.module.mine.feedback.FeedbackViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binding for fragment_feedback: question type, content, contact e-mail and the submit button.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundFrameLayout editFeedbackCont;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final QMUIRoundFrameLayout layoutEditEmail;

  @NonNull
  public final QMUIRoundLinearLayout layoutType;

  @NonNull
  public final QMUIRoundButton tvHandleSubmit;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTit;

  @NonNull
  public final TextView tvTypeDesc;

  @Bindable
  protected FeedbackFragment mPage;

  @Bindable
  protected FeedbackViewModel mViewModel;

  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundFrameLayout editFeedbackCont, EditText editPhone, QMUIRoundFrameLayout layoutEditEmail,
      QMUIRoundLinearLayout layoutType, QMUIRoundButton tvHandleSubmit, TextView tvPhone, TextView tvTit,
      TextView tvTypeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFeedbackCont = editFeedbackCont;
    this.editPhone = editPhone;
    this.layoutEditEmail = layoutEditEmail;
    this.layoutType = layoutType;
    this.tvHandleSubmit = tvHandleSubmit;
    this.tvPhone = tvPhone;
    this.tvTit = tvTit;
    this.tvTypeDesc = tvTypeDesc;
  }

  public abstract void setPage(@Nullable FeedbackFragment page);

  @Nullable
  public FeedbackFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
