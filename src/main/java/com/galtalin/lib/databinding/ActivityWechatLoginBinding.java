package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.R;
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity;
import com.galtalin.lib.module.wechatlogin.WeChatLoginViewModel;

/**
 * Binding for activity_wechat_login; the public view holds the agreement text.
 */
public abstract class ActivityWechatLoginBinding extends ViewDataBinding {
  /**
   * Found by its id rather than bound, so code sets it directly.
   */
  @NonNull
  public final TextView tvUser;

  /**
   * The concrete binding's click listeners read this field when a click fires, not when it is set.
   */
  @Bindable
  protected WeChatLoginActivity mPage;

  @Bindable
  protected WeChatLoginViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the binding watches; the concrete class passes
   * 0.
   */
  protected ActivityWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUser = tvUser;
  }

  public abstract void setPage(@Nullable WeChatLoginActivity page);

  @Nullable
  public WeChatLoginActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WeChatLoginViewModel viewModel);

  @Nullable
  public WeChatLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads with an explicit component are deprecated; prefer the ones above.
   */
  @Deprecated
  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActivityWechatLoginBinding>inflateInternal(inflater, R.layout.activity_wechat_login, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatLoginBinding>inflateInternal(inflater, R.layout.activity_wechat_login, root, attachToRoot, component);
  }
}
