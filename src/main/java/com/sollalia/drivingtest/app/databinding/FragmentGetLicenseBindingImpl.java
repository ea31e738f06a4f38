/*
 * Applies the get-license layout's bindings. A text view shows the car type read from the view
 * model's LiveData, and four image views get a 0.95 click scale plus click listeners that call the
 * page fragment's openLicenseContent with 1 to 4. State lives in mDirtyFlags, a bit set guarded by
 * synchronized(this): the setters and the LiveData change handler add bits, and requestRebind
 * schedules work. executeBindings then takes and clears the bits and updates only the views those
 * bits touch. The page is never bound into views; it is read when a click arrives.
 */
package com.sollalia.drivingtest.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalia.drivingtest.app.BR;
import com.sollalia.drivingtest.app.R;
import com.sollalia.drivingtest.app.module.license.GetLicenseFragment;
import com.sollalia.drivingtest.app.module.license.GetLicenseViewModel;

import bindingadapters.BindingAdapters;

import bindingadapter.ViewListenerAdapter;

import callback.CallbackDispatcher;

public class FragmentGetLicenseBindingImpl extends FragmentGetLicenseBinding implements CallbackDispatcher.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go to slots 6 and 7 of the mapped
        // bindings array, after the six tagged views at 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutAtNativeAd, 6);
        sViewsWithIds.put(R.id.nativeAdView, 7);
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentGetLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGetLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, used for the view model's carType LiveData registration.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (com.anythink.nativead.api.ATNativeAdView) bindings[7]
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
        setRootTag(root);
        // listeners
        mCallback9 = new CallbackDispatcher(this, 4);
        mCallback7 = new CallbackDispatcher(this, 2);
        mCallback8 = new CallbackDispatcher(this, 3);
        mCallback6 = new CallbackDispatcher(this, 1);
        // Runs after the listeners are built, because the first executeBindings hands them to the
        // image views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set, the flag for expressions that depend on no variable.
                // executeBindings tests it with the 0xd mask as well, so a full invalidate
                // refreshes both the car type text and the click setup.
                mDirtyFlags = 0b1000L;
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
        // 20: page
        if (20 == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed
            // under the page id.
            setPage((com.sollalia.drivingtest.app.module.license.GetLicenseFragment) variable);
        }
        // 24: viewModel
        else if (24 == variableId) {
            setViewModel((com.sollalia.drivingtest.app.module.license.GetLicenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable GetLicenseFragment page) {
        this.mPage = page;
        synchronized(this) {
            // Flag 1 (0x2) is never tested in executeBindings, so this rebind changes no view.
            // Clicks read mPage at the moment they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable GetLicenseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 2 (0x4) falls inside the 0xd mask, so the next executeBindings reads the new
            // view model's carType and updates the label. Because 0x4 & 0x8 is 0, the listeners
            // are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOCarType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOCarType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOCarType, int fieldId) {
        // Only a BR._all change marks flag 0, which also lies inside the 0xd mask. Any other field
        // id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits added by setters during the update
            // count for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOCarTypeInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOCarType = null;
        com.sollalia.drivingtest.app.module.license.GetLicenseViewModel viewModel = mViewModel;

        // Mask 0xd covers flags 0, 2 and 3: a carType change, a new view model, or a full
        // invalidate.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.carType
                    viewModelOCarType = viewModel.getCarType();
                }
                // Ties slot 0 to the current carType LiveData, or to none when it is null, so only
                // that object's changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelOCarType);

                if (viewModelOCarType != null) {
                    // read viewModel.carType.getValue()
                    viewModelOCarTypeInt = ViewDataBinding.safeUnbox(viewModelOCarType.getValue());
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setCarTypeName(this.mboundView1, viewModelOCarTypeInt);
        }
        // Only a full invalidate sets 0x8, so the scale and listeners are applied on the first
        // bind and after invalidateAll, not on each car type change.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setClickScale(this.mboundView2, 0.95f);
            ViewListenerAdapter.setClickListener(this.mboundView2, mCallback6);
            BindingAdapters.setClickScale(this.mboundView3, 0.95f);
            ViewListenerAdapter.setClickListener(this.mboundView3, mCallback7);
            BindingAdapters.setClickScale(this.mboundView4, 0.95f);
            ViewListenerAdapter.setClickListener(this.mboundView4, mCallback8);
            BindingAdapters.setClickScale(this.mboundView5, 0.95f);
            ViewListenerAdapter.setClickListener(this.mboundView5, mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids follow the image views in order, 1 for mboundView2 through 4 for mboundView5,
        // and each passes the same number to openLicenseContent. A null page makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                // page
                com.sollalia.drivingtest.app.module.license.GetLicenseFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.openLicenseContent(1);
                }
                break;
            }
            case 2: {
                // page
                com.sollalia.drivingtest.app.module.license.GetLicenseFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.openLicenseContent(2);
                }
                break;
            }
            case 3: {
                // page
                com.sollalia.drivingtest.app.module.license.GetLicenseFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.openLicenseContent(3);
                }
                break;
            }
            case 4: {
                // page
                com.sollalia.drivingtest.app.module.license.GetLicenseFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.openLicenseContent(4);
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
