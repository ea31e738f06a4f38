package com.sollalia.drivingtest.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollalia.drivingtest.app.BR;
import com.sollalia.drivingtest.app.R;

/**
 * Shows the title, "已答", "未答" and "得分" lines from the four string variables.
 */
public class DialogExminationLayoutBindingImpl extends DialogExminationLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, 1 to 4 the bound texts, 5 and 6 the id-only buttons.
    sViewsWithIds.put(R.id.dialog_close, 5);
    sViewsWithIds.put(R.id.dialog_notarize, 6);
  }
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public DialogExminationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, four bound texts and two buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogExminationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the full-rebind bit; every text check in executeBindings includes it, so all four
      // texts are written.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false; a value of the wrong type throws ClassCastException instead.
    if (BR.title == variableId) {
      setTitle((String) variable);
    } else if (BR.numberOfQuestions == variableId) {
      setNumberOfQuestions((String) variable);
    } else if (BR.notAnswered == variableId) {
      setNotAnswered((String) variable);
    } else if (BR.score == variableId) {
      setScore((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    markDirty(0x1L, BR.title);
  }

  @Override
  public void setNumberOfQuestions(@Nullable String numberOfQuestions) {
    this.mNumberOfQuestions = numberOfQuestions;
    markDirty(0x2L, BR.numberOfQuestions);
  }

  @Override
  public void setNotAnswered(@Nullable String notAnswered) {
    this.mNotAnswered = notAnswered;
    markDirty(0x4L, BR.notAnswered);
  }

  @Override
  public void setScore(@Nullable String score) {
    this.mScore = score;
    markDirty(0x8L, BR.score);
  }

  /**
   * The bit is set under the lock before the rebind is requested, so the pending executeBindings
   * sees it.
   */
  private void markDirty(long flag, int fieldId) {
    synchronized(this) {
      mDirtyFlags |= flag;
    }
    notifyPropertyChanged(fieldId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copy and clear under the lock, so a setter running during the view updates sets fresh bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x11 is title 0x1 plus full-rebind 0x10; the checks below pair 0x2, 0x4 and 0x8 the same
    // way.
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, mTitle);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // A null count shows as "已答：null题", since the value is concatenated as is.
      TextViewBindingAdapter.setText(this.mboundView2, "已答：" + mNumberOfQuestions + "题");
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, "未答：" + mNotAnswered + "题");
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, "得分：" + mScore + "分");
    }
  }

  /**
   * Runs after the super constructor and before the constructor body, whose invalidateAll replaces
   * it with 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
