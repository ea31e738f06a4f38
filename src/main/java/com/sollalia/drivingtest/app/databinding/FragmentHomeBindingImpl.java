package com.sollalia.drivingtest.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.sollalia.drivingtest.app.R;
import com.sollalia.drivingtest.app.module.home.HomeFragment;
import com.sollalia.drivingtest.app.module.home.HomeViewModel;

/**
 * Slots are 0 root, 1 the subject tabs and 2 the pager, found by id; no expression reads page or
 * viewModel, so setting them schedules nothing.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_top_layout, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }

  /**
   * -1 marks everything pending until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the subject tabs and the pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TabLayout) bindings[1], (QMUIViewPager) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the only bit ever set; the page and viewModel setters add none.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Literal ids, not BR constants: they must equal the generated page and viewModel ids, or both
    // calls fall through to false.
    if (20 == variableId) {
      setPage((HomeFragment) variable);
    } else if (24 == variableId) {
      setViewModel((HomeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable HomeFragment page) {
    // Stored only; no expression reads it, so no rebind is scheduled.
    this.mPage = page;
  }

  @Override
  public void setViewModel(@Nullable HomeViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions, executing only clears the pending state.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
