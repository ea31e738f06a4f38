package com.sollalia.drivingtest.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.sollalia.drivingtest.app.BR;
import com.sollalia.drivingtest.app.R;
import androidx.fragment.app.Fragment;
import com.sollalia.drivingtest.app.module.license.detail.LicenseContentViewModel;

/**
 * Concrete binding for fragment_license_content: the three texts below the header follow viewModel.intro,
 * viewModel.steps and viewModel.notes (LiveData, local fields 0 to 2).
 */
public class FragmentLicenseContentBindingImpl extends FragmentLicenseContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 are id-only views; slots 0 to 3 are bound views that carry tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.layoutAtNativeAd, 5);
        sViewsWithIds.put(R.id.nativeAdView, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentLicenseContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, texts 1 to 3, id views 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLicenseContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per LiveData text; onFieldChange accepts
        // only ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.sollalia.drivingtest.app.views.HeaderLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.anythink.nativead.api.ATNativeAdView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in all three text masks, so a full rebind sets every text and registers
                // every LiveData.
                mDirtyFlags = 0x20L;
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
        if (BR.page == variableId) {
            setPage((Fragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LicenseContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable Fragment page) {
        // No expression reads page, so it needs no rebind.
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable LicenseContentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 is also in each text mask, so a new viewModel rewrites all three texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 are the three LiveData texts; dirty bits 0x1, 0x2 and 0x4.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Other local fields or field ids schedule no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving mid-bind sets fresh bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setViewModel during the bind cannot mix values from two
        // models.
        LicenseContentViewModel viewModel = mViewModel;
        MutableLiveData<String> first = null;
        MutableLiveData<String> second = null;
        MutableLiveData<String> third = null;
        // With no viewModel all three stay null: registrations are dropped and the texts set to
        // null.
        if (viewModel != null) {
            first = viewModel.getIntro();
            second = viewModel.getSteps();
            third = viewModel.getNotes();
        }
        // 0x30: a new viewModel or the first full bind re-registers all three.
        if ((dirtyFlags & 0x31L) != 0) {
            // Registering a different LiveData stops observing the previous one, so an old model's
            // values no longer arrive.
            updateLiveDataRegistration(0, first);
            // getValue is null until a value is set, and the text is then set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, first != null ? first.getValue() : null);
        }
        // 0x32 is steps 0x2 plus viewModel 0x10 and full-rebind 0x20.
        if ((dirtyFlags & 0x32L) != 0) {
            updateLiveDataRegistration(1, second);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, second != null ? second.getValue() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            updateLiveDataRegistration(2, third);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, third != null ? third.getValue() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.intro
        flag 1 (0x2L): viewModel.steps
        flag 2 (0x4L): viewModel.notes
        flag 3 (0x8L): page
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
