package com.sollalia.drivingtest.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalia.drivingtest.app.BR;
import com.sollalia.drivingtest.app.R;
import com.sollalia.drivingtest.app.module.register.RegisterFragment;
import com.sollalia.drivingtest.app.module.register.RegisterViewModel;

import bindingadapters.BindingAdapters;

import bindingadapter.ViewListenerAdapter;

import callback.CallbackDispatcher;

/**
 * Concrete binding for fragment_register: shows the car type name from viewModel.carType and
 * routes five image clicks to page.navigateToContent with 1 to 5.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements CallbackDispatcher.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 and 8 are id-only views; slots 0 to 6 are bound views that carry tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutAtNativeAd, 7);
        sViewsWithIds.put(R.id.nativeAdView, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView[] mboundImages;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener[] mCallbacks;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: 0 is the root, 1 is the car type text, 2 to 6 are the five images,
        // and 7 and 8 are the ad views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, for viewModel.carType.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (com.anythink.nativead.api.ATNativeAdView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Image i sits in slot i + 2 and its click sends i + 1. For example, the third image, in
        // slot 4, sends 3.
        this.mboundImages = new android.widget.ImageView[5];
        this.mCallbacks = new android.view.View.OnClickListener[5];
        for (int i = 0; i < 5; i++) {
            mboundImages[i] = (android.widget.ImageView) bindings[i + 2];
            mboundImages[i].setTag(null);
            // Source ids 1 to 5 are the sign-up types the images open.
            mCallbacks[i] = new CallbackDispatcher(this, i + 1);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set. Both masks in executeBindings include it, so the first bind
                // writes the text and the click listeners.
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
        // 20: page
        if (BR.page == variableId) {
            setPage((RegisterFragment) variable);
        }
        // 24: viewModel
        else if (BR.viewModel == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable RegisterFragment page) {
        this.mPage = page;
        synchronized(this) {
            // The page bit 0x2 is in neither mask of executeBindings, so this rebind writes
            // nothing. Clicks read mPage when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the carType LiveData (local field 0) is observed, and only a whole-value change
        // marks it dirty.
        if (localFieldId == 0 && fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCarTypeInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCarType = null;
        RegisterViewModel viewModel = mViewModel;

        // 0xd: the carType value, the viewModel, or the first full bind.
        if ((dirtyFlags & 0xdL) != 0) {
                // With no viewModel, carType stays null, so its registration is dropped and the
                // text is bound with 0.
                if (viewModel != null) {
                    viewModelCarType = viewModel.getCarType();
                }
                updateLiveDataRegistration(0, viewModelCarType);
                if (viewModelCarType != null) {
                    // safeUnbox turns a null value into 0, so an unset car type is bound as 0.
                    viewModelCarTypeInt = ViewDataBinding.safeUnbox(viewModelCarType.getValue());
                }
            BindingAdapters.setCarTypeName(this.mboundView1, viewModelCarTypeInt);
        }
        // Scale and listeners depend on no variable, so they are set only on the full bind.
        if ((dirtyFlags & 0x8L) != 0) {
            for (int i = 0; i < 5; i++) {
                BindingAdapters.setClickScale(this.mboundImages[i], 0.95f);
                ViewListenerAdapter.setClickListener(this.mboundImages[i], mCallbacks[i]);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A click while no page is set does nothing.
        RegisterFragment page = mPage;
        if (page != null) {
            page.navigateToContent(sourceId);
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
