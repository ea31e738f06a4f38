package com.galtalin.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalin.lib.R;
import com.galtalin.lib.data.bean.LoginChannel;
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity;
import com.galtalin.lib.module.wechatlogin.WeChatLoginViewModel;

/**
 * Concrete binding for activity_wechat_login: slot 1 (back) calls page.onClickBack, slot 2 (WeChat
 * login) calls viewModel.onChannelSelected(WECHAT); slot 3 is the agreement text, found by id.
 */
public class ActivityWechatLoginBindingImpl extends ActivityWechatLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The agreement text is slot 3, found by its id; slots 0 to 2 are found by their binding
        // tags.
        sViewsWithIds.put(R.id.tv_user, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityWechatLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWechatLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are needed only for mapping and are cleared once each view is taken.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root, so the binding can be fetched back from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x4 is set: it is what sets the click listeners, and nothing else
                // depends on page or viewModel.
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
        boolean variableSet = true;
        // 20: page
        if (20 == variableId) {
            setPage((WeChatLoginActivity) variable);
        }
        // 24: viewModel
        else if (24 == variableId) {
            setViewModel((WeChatLoginViewModel) variable);
        }
        else {
            // Any other id is refused with false so the caller can tell the layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable WeChatLoginActivity page) {
        this.mPage = page;
        synchronized(this) {
            // Flag 0x1 marks a rebind, though executeBindings acts only on 0x4, since listeners
            // read mPage when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WeChatLoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock; a change made while bindings run sets new
            // flags and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Clicks read mPage and mViewModel when they fire, so they are set once.
            this.mboundView1.setOnClickListener(v -> {
                WeChatLoginActivity page = mPage;
                if (page != null) {
                    page.onClickBack(v);
                }
            });
            this.mboundView2.setOnClickListener(v -> {
                WeChatLoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onChannelSelected(LoginChannel.WECHAT);
                }
            });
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
