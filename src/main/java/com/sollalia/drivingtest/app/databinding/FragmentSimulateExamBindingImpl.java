package com.sollalia.drivingtest.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.galtalin.lib.data.bean.LoginResp;
import com.sollalia.drivingtest.app.BR;
import com.sollalia.drivingtest.app.R;
import com.sollalia.drivingtest.app.module.home.exam.SimulateExamFragment;
import com.sollalia.drivingtest.app.module.home.exam.SimulateExamViewModel;
import com.sollalia.drivingtest.app.module.home.examination.ExaminationListFragment;
import com.sollalia.drivingtest.app.views.HeaderLayout;

/**
 * The simulated-exam intro: the candidate (the logged-in user's nickname), the subject and its
 * question count; the start button opens the exam (mode 2) for the page's licence and subject.
 */
public class FragmentSimulateExamBindingImpl extends FragmentSimulateExamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 5 is the header. Slots 0 to 4 are the root and the four tagged texts, so mapBindings
    // needs six slots.
    sViewsWithIds.put(R.id.header_layout, 5);
  }
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public FragmentSimulateExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSimulateExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one local field: the loginResp LiveData at index 0.
    super(bindingComponent, root, 1, (HeaderLayout) bindings[5]);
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
      // 0x8 is in every mask, so the first bind sets all texts and the start listener.
      mDirtyFlags = 0x8L;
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
    if (BR.page == variableId) {
      setPage((SimulateExamFragment) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((SimulateExamViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable SimulateExamFragment page) {
    this.mPage = page;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SimulateExamViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SimulateExamViewModel viewModel = mViewModel;
    // 0xd covers a loginResp change (0x1), a new viewModel (0x4) or the full bind (0x8).
    if ((dirtyFlags & 0xdL) != 0) {
      MutableLiveData<LoginResp> loginResp = viewModel != null ? viewModel.getLoginResp() : null;
      updateLiveDataRegistration(0, loginResp);
      LoginResp user = loginResp != null ? loginResp.getValue() : null;
      String nickname = user != null ? user.getNickname() : null;
      // With no user or nickname, the not-logged-in text follows the candidate prefix.
      TextViewBindingAdapter.setText(mboundView1, "考生：" + (nickname != null ? nickname : "未登录"));
    }
    // subjectType is not observed, so a change to it shows only after a new viewModel or
    // invalidateAll.
    if ((dirtyFlags & 0xcL) != 0) {
      int subject = viewModel != null ? viewModel.getSubjectType() : 0;
      // Any subject other than 4 shows subject one with 100 questions. This includes 0 when there
      // is no viewModel.
      TextViewBindingAdapter.setText(mboundView2, subject == 4 ? "考试科目：科目四" : "考试科目：科目一");
      TextViewBindingAdapter.setText(mboundView3, subject == 4 ? "题目数量：50题" : "题目数量：100题");
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The listener reads mPage and mViewModel at click time, so it follows later setters. It
      // does nothing while either is null.
      mboundView4.setOnClickListener(v -> {
        SimulateExamFragment page = mPage;
        SimulateExamViewModel model = mViewModel;
        if (page != null && model != null) {
          // A null licence type is passed on as 0.
          Integer licenseType = model.getLicenseType().getValue();
          ExaminationListFragment.ExaminationListNavigator.open(page, licenseType != null ? licenseType : 0,
              model.getSubjectType(), model.getExaminationType());
        }
      });
    }
  }

  /**
   * The constructor's invalidateAll replaces this initial value with 0x8 before any bind runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
