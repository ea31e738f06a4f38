/*
 * Concrete binding for the empty-state layout: it maps the single FrameLayout, clears its tag and
 * marks itself dirty. It has no variables or observed fields, so its bind pass writes nothing and
 * only resets the dirty flag; hasPendingBindings turns false after the first executeBindings.
 */
package com.sollalia.drivingtest.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutSubjectEmptyBindingImpl extends LayoutSubjectEmptyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public LayoutSubjectEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for one view: the FrameLayout at index 0, which is handed to the parent constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutSubjectEmptyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        );
    // mapBindings finds views through their tags, so the tag is cleared once the view has been
    // stored.
    this.isEmpty.setTag( null );
    setRootTag( root );
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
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
    // Only clears the flags, because there is no view value to write.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
