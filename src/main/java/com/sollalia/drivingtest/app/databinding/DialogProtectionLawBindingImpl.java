/*
 * Connects the close listener to the single button of dialog_protection_law.
 * setOnClickCloseListener stores the listener, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags, then passes the listener to ViewListenerAdapter.bindOnClick when bit
 * 0x1 or the invalidation bit 0x2 is set. Nothing is observed, so onFieldChange always returns
 * false.
 */
package com.sollalia.drivingtest.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ViewListenerAdapter;

public class DialogProtectionLawBindingImpl extends DialogProtectionLawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView1;

    public DialogProtectionLawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogProtectionLawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which matches onFieldChange
        // returning false. Slot 0 is the root LinearLayout and slot 1 is the button.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidation rebinds
            // the listener even if it was never set; in that case null is handed to the adapter.
            mDirtyFlags = 0x2L;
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
        // Only id 16, the id this class's setter notifies, is accepted; any other id returns
        // false.
        if (16 == variableId) {
            setOnClickCloseListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickCloseListener(@Nullable android.view.View.OnClickListener OnClickCloseListener) {
        this.mOnClickCloseListener = OnClickCloseListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together, so a setter running during the pass sets its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickCloseListener = mOnClickCloseListener;

        if ((dirtyFlags & 0x3L) != 0) {
            ViewListenerAdapter.bindOnClick(this.mboundView1, onClickCloseListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickCloseListener
        flag 1 (0x2L): null
    flag mapping end*/
}
