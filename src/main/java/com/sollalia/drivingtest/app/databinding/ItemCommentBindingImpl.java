/*
 * Binds a comment item: a rounded linear layout holding two text views that show a CommentBean's
 * nick name and comment text. Setting the view model through setViewModel or setVariable marks bit
 * 0x1 in mDirtyFlags and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later
 * takes and clears those bits under the object lock and, if either bit is set, copies both strings
 * into the views. No observable is watched, so a later change inside the bean shows only after the
 * bean is set again or all bindings are invalidated.
 */
package com.sollalia.drivingtest.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemCommentBindingImpl extends ItemCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final QMUIRoundLinearLayout rootLayout;
    @NonNull
    private final TextView tvNickName;
    @NonNull
    private final TextView tvComment;

    public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and returns three views, indexed 0 for the root, 1 for the
        // nick name and 2 for the comment, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable can be registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        // Each view's layout tag is cleared once the view is held in a field.
        this.rootLayout.setTag(null);
        this.tvNickName = (android.widget.TextView) bindings[1];
        this.tvNickName.setTag(null);
        this.tvComment = (android.widget.TextView) bindings[2];
        this.tvComment.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass fills both texts even if no bean is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 already forces every binding and the
                // viewModel bit would add nothing.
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
        // Id 24 is the only variable this layout accepts. A value of another type throws
        // ClassCastException in the cast, and any other id returns false so the caller can tell
        // the variable was not taken.
        if (24 == variableId) {
            setViewModel((com.sollalia.drivingtest.app.data.bean.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalia.drivingtest.app.data.bean.CommentBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 24 before the rebind is queued.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a bean set during the bind marks fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollalia.drivingtest.app.data.bean.CommentBean viewModel = mViewModel;
        java.lang.String viewModelCommentGetComment = null;
        java.lang.String viewModelNickNameGetNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, and the text views are given null.
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelCommentGetComment = viewModel.getComment();
                    // read viewModel.nickName
                    viewModelNickNameGetNickName = viewModel.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, viewModelNickNameGetNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelCommentGetComment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
