package com.sollalia.drivingtest.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalia.drivingtest.app.R;

/**
 * Concrete binding with no expressions: no field is observed and executeBindings only clears the
 * dirty flags.
 */
public class FragmentExaminationDetailsListBindingImpl extends FragmentExaminationDetailsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; the slot numbers must match the casts in the
    // constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_layout, 1);
    sViewsWithIds.put(R.id.appPageStateContainer, 2);
    sViewsWithIds.put(R.id.refreshLayoutView, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentExaminationDetailsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0 plus the four id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Slot order differs from the argument order: the FrameLayout passed first is slot 2 and the
   * header is slot 1.
   */
  private FragmentExaminationDetailsListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields, so onFieldChange never has anything to handle.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (com.sollalia.drivingtest.app.views.HeaderLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
    // Slot 0 is the root FrameLayout itself.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag so it is not mistaken for a layout tag on a later bind.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one flag bit is in use here, so any rebind simply clears the flags.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, since invalidateAll sets 0x4.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 20 and 24 are the page and viewModel variable ids; any other id returns false.
    if (20 == variableId) {
      // A value of the wrong type throws ClassCastException here instead of returning false.
      setPage((com.sollalia.drivingtest.app.module.home.examination.detail.ExaminationDetailsListFragment) variable);
    }
    else if (24 == variableId) {
      setViewModel((com.sollalia.drivingtest.app.module.home.examination.detail.ExaminationDetailsListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.sollalia.drivingtest.app.module.home.examination.detail.ExaminationDetailsListFragment Page) {
    // No dirty flag and no rebind, because nothing in the layout reads the page.
    this.mPage = Page;
  }
  @Override
  public void setViewModel(@Nullable com.sollalia.drivingtest.app.module.home.examination.detail.ExaminationDetailsListViewModel ViewModel) {
    // Like setPage, only stores; no bit is set and no rebind follows, so a new viewModel redraws
    // nothing.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is drawn from page or viewModel; clearing the flags only ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
