package com.galtalin.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalin.lib.module.dialog.DialogParams;

/**
 * Slots 1 title, 2 message, 3 negative button (viewModel.onCancel), 4 positive button
 * (viewModel.onConfirm).
 */
public class AhzxDialogCommonConfirmBindingImpl extends AhzxDialogCommonConfirmBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public AhzxDialogCommonConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, 0 to 4, all found by binding tags; no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AhzxDialogCommonConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
        synchronized (this) {
            // 0x2 also falls within the 0x3 text mask, so the first pass sets both texts and
            // listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nothing is included, so only this binding's own flags count.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 24: viewModel
        if (24 == variableId) {
            setViewModel((DialogParams) variable);
            // Every other variable id is refused with false.
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DialogParams viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Only the texts follow this flag; the listeners are not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change to viewModel's fields shows only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once outside the lock for the text bindings below.
        DialogParams viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null viewModel clears all four texts.
            TextViewBindingAdapter.setText(this.mboundView1, viewModel == null ? null : viewModel.title);
            TextViewBindingAdapter.setText(this.mboundView2, viewModel == null ? null : viewModel.message);
            TextViewBindingAdapter.setText(this.mboundView3, viewModel == null ? null : viewModel.negativeText);
            TextViewBindingAdapter.setText(this.mboundView4, viewModel == null ? null : viewModel.positiveText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Clicks read mViewModel when they fire, so they are set once.
            this.mboundView3.setOnClickListener(v -> {
                DialogParams params = mViewModel;
                if (params != null) {
                    params.onCancel();
                }
            });
            this.mboundView4.setOnClickListener(v -> {
                DialogParams params = mViewModel;
                if (params != null) {
                    params.onConfirm();
                }
            });
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
