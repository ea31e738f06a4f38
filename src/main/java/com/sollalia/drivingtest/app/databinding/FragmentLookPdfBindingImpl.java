package com.sollalia.drivingtest.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalia.drivingtest.app.BR;
import com.sollalia.drivingtest.app.R;
import com.sollalia.drivingtest.app.module.home.pdf.LookPdfFragment;
import com.sollalia.drivingtest.app.module.home.pdf.LookPdfViewModel;

/**
 * Concrete binding with no expressions: the fragment fills the header and the page column itself.
 */
public class FragmentLookPdfBindingImpl extends FragmentLookPdfBinding {

  /**
   * There are no included layouts, so the only views found by id are the ones listed in
   * sViewsWithIds.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root frame, header_layout is slot 1 and pdfView is slot 2; the constructor
    // casts must read these same slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_layout, 1);
    sViewsWithIds.put(R.id.pdfView, 2);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentLookPdfBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 3 must be one more than the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentLookPdfBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.sollalia.drivingtest.app.views.HeaderLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-bind bit is set, and executeBindings has nothing to write, so it just clears
      // it.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false. A value of the wrong type throws ClassCastException from the cast.
    boolean variableSet = true;
    if (BR.page == variableId) {
      setPage((LookPdfFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((LookPdfViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable LookPdfFragment Page) {
    this.mPage = Page;
  }

  @Override
  public void setViewModel(@Nullable LookPdfViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): page
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
