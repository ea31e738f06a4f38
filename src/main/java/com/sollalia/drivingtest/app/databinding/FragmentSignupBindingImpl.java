package com.sollalia.drivingtest.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalia.drivingtest.app.BR;

import callback.CallbackDispatcher;

/**
 * Concrete sign-up binding: shows the car type text and routes five image clicks to the page with
 * ids 1 to 5.
 */
public class FragmentSignupBindingImpl extends FragmentSignupBinding implements CallbackDispatcher.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids are mapped, so views are found by their binding tags and take slots 0 to 6.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.ImageView mboundView5;
  @NonNull
  private final android.widget.ImageView mboundView6;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback27;
  @Nullable
  private final android.view.View.OnClickListener mCallback25;
  @Nullable
  private final android.view.View.OnClickListener mCallback26;
  @Nullable
  private final android.view.View.OnClickListener mCallback23;
  @Nullable
  private final android.view.View.OnClickListener mCallback24;

  public FragmentSignupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentSignupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 watches viewModel.carType.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // listeners
    mCallback27 = new CallbackDispatcher(this, 5);
    mCallback25 = new CallbackDispatcher(this, 3);
    mCallback26 = new CallbackDispatcher(this, 4);
    mCallback23 = new CallbackDispatcher(this, 1);
    mCallback24 = new CallbackDispatcher(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 0x8 covers the static bindings (press alpha and click listeners), so they run only
      // after invalidateAll.
      mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    if (19 == variableId) {
      setPage((com.sollalia.drivingtest.app.module.signup.SignUpFragment) variable);
    }
    else if (23 == variableId) {
      setViewModel((com.sollalia.drivingtest.app.module.signup.SignUpViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.sollalia.drivingtest.app.module.signup.SignUpFragment Page) {
    // Marks flag 0x2 and rebinds; the click cases read mPage when tapped, so a new page is used
    // without rebinding the listeners.
    this.mPage = Page;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.sollalia.drivingtest.app.module.signup.SignUpViewModel ViewModel) {
    // Flag 0x4 falls inside mask 0xd, so a new view model re-reads carType.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the carType LiveData registered in executeBindings.
        return onChangeViewModelOCarType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOCarType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOCarType, int fieldId) {
    // Only a whole-value change marks the text dirty; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change arriving during binding
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sollalia.drivingtest.app.module.signup.SignUpViewModel viewModel = mViewModel;
    java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelOCarType = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelOCarType1 = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOCarType = null;

    // Mask 0xd is flags 0x1, 0x4 and 0x8: carType changed, view model replaced, or a full
    // invalidate.
    if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.carType
                        viewModelOCarType = viewModel.getCarType();
                    }
                    // Called even with null, so the observer on a previous view model's carType is
                    // dropped.
                    updateLiveDataRegistration(0, viewModelOCarType);


                    // read viewModel.carType.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOCarType = (viewModelOCarType != null) ? viewModelOCarType.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.carType.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOCarType1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelOCarType);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      bindingadapters.BindingAdapters.setCarTypeName(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelOCarType1);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // The five images get the same press alpha of 0.95 and their own listener.
      bindingadapters.BindingAdapters.setClickScale(this.mboundView2, 0.95f);
      bindingadapter.ViewListenerAdapter.setClickListener(this.mboundView2, mCallback23);
      bindingadapters.BindingAdapters.setClickScale(this.mboundView3, 0.95f);
      bindingadapter.ViewListenerAdapter.setClickListener(this.mboundView3, mCallback24);
      bindingadapters.BindingAdapters.setClickScale(this.mboundView4, 0.95f);
      bindingadapter.ViewListenerAdapter.setClickListener(this.mboundView4, mCallback25);
      bindingadapters.BindingAdapters.setClickScale(this.mboundView5, 0.95f);
      bindingadapter.ViewListenerAdapter.setClickListener(this.mboundView5, mCallback26);
      bindingadapters.BindingAdapters.setClickScale(this.mboundView6, 0.95f);
      bindingadapter.ViewListenerAdapter.setClickListener(this.mboundView6, mCallback27);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // mPage is read at click time; with a null page the tap does nothing.
      case 1: {
        // localize variables for thread safety
        // page != null
        boolean pageJavaLangObjectNull = false;
        // page
        com.sollalia.drivingtest.app.module.signup.SignUpFragment page = mPage;



        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {




          // Each image passes its own content number, 1 to 5, matching its sourceId.
          page.navigateToSignUpContent(1);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // page != null
        boolean pageJavaLangObjectNull = false;
        // page
        com.sollalia.drivingtest.app.module.signup.SignUpFragment page = mPage;



        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {




          page.navigateToSignUpContent(2);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // page != null
        boolean pageJavaLangObjectNull = false;
        // page
        com.sollalia.drivingtest.app.module.signup.SignUpFragment page = mPage;



        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {




          page.navigateToSignUpContent(3);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // page != null
        boolean pageJavaLangObjectNull = false;
        // page
        com.sollalia.drivingtest.app.module.signup.SignUpFragment page = mPage;



        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {




          page.navigateToSignUpContent(4);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // page != null
        boolean pageJavaLangObjectNull = false;
        // page
        com.sollalia.drivingtest.app.module.signup.SignUpFragment page = mPage;



        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {




          page.navigateToSignUpContent(5);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.carType
      flag 1 (0x2L): page
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
