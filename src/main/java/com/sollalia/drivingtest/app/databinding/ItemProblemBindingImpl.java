/*
 * Binds a ProblemBean's problem and comment text onto two TextViews inside a QMUIRoundLinearLayout
 * row. A long bitmask of dirty flags records what changed: setViewModel sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes the mask and clears it under the same lock,
 * then writes the text, so a change made while a bind is running is kept for the next pass. The
 * constructor maps the three views, clears their tags and calls invalidateAll, so the first pass
 * always writes text.
 */
package com.sollalia.drivingtest.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollalia.drivingtest.app.data.bean.ProblemBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemProblemBindingImpl extends ItemProblemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final QMUIRoundLinearLayout root;
  @NonNull
  private final TextView problemView;
  @NonNull
  private final TextView commentView;
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll replaces the value with 2.
   */
  private long mDirtyFlags = -1L;

  public ItemProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is asked for 3 views, which are the indexes 0 to 2 that the private constructor
    // reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemProblemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.root = (QMUIRoundLinearLayout) bindings[0];
    this.root.setTag( null );
    this.problemView = (TextView) bindings[1];
    this.problemView.setTag( null );
    this.commentView = (TextView) bindings[2];
    this.commentView.setTag( null );
    setRootTag( root );
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so an earlier pending 0x1 is dropped; 0x2 still falls inside
      // the 0x3 mask, so both texts are rewritten anyway.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 24 is the same id that setViewModel passes to notifyPropertyChanged; any other id returns
    // false and leaves the binding untouched.
    if (24 == variableId) {
      setViewModel( (ProblemBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProblemBean ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field mViewModel
    com.sollalia.drivingtest.app.data.bean.ProblemBean viewModel = mViewModel;

    // Example: after only setViewModel the mask is 1, and 1 & 3 = 1; after invalidateAll it is 2,
    // and 2 & 3 = 2. Either way both views are rebound, while 0 skips them.
    long bindingDirtyFlags = dirtyFlags & 0x3L;
    String viewModelProblemCont = null;
    String viewModelCommentCont = null;
    if (bindingDirtyFlags != 0) {


      // With a null view model both strings stay null, so both TextViews are cleared instead of
      // keeping their old text.
      if (viewModel != null) {
        // read viewModel.problemCont
        viewModelProblemCont = viewModel.getProblemCont();
        // read viewModel.commentCont
        viewModelCommentCont = viewModel.getCommentCont();
      }
    }
    if (bindingDirtyFlags != 0) {

      TextViewBindingAdapter.setText(this.problemView, viewModelProblemCont);
      TextViewBindingAdapter.setText(this.commentView, viewModelCommentCont);
    }
  }
}
