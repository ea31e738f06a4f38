/*
 * Fills dialog_vip_ad_layout from a count and a show flag. The setters store their value, set bit
 * 0x1 or 0x2 and request a rebind. executeBindings then rebuilds the ad button and tip texts from
 * the count and passes the unboxed show flag to ViewListenerAdapter.bindIsShow. It sets the root's
 * corner radius only on a full invalidation. No observable is registered, so onFieldChange has
 * nothing to react to.
 */
package com.sollalia.drivingtest.app.databinding;

import text.StringUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ViewListenerAdapter;

public class DialogVipAdLayoutBindingImpl extends DialogVipAdLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The close image and VIP button are found by id, so mapBindings places them into slots 3 and
     * 4; slots 0 to 2 come from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.sollalia.drivingtest.app.R.id.dialog_close, 3);
        sViewsWithIds.put(com.sollalia.drivingtest.app.R.id.dialog_vip, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogVipAdLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogVipAdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.dialogAd.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is part of both masks, 0x5 and 0x6, and is the only bit the radius block tests,
            // so the radius is applied only after invalidateAll, such as the first pass from the
            // constructor.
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
        // Ids 1 and 9 are the ids the setters notify; a value of the wrong type fails the cast.
        if (1 == variableId) {
            setCount((Integer) variable);
        }
        else if (9 == variableId) {
            setIsShow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        java.lang.Boolean isShow = mIsShow;
        boolean isShowUnboxed = false;
        java.lang.String adButtonText = null;
        java.lang.String tipText = null;
        java.lang.String adButtonPrefix = null;
        java.lang.String tipPrefix = null;

        // Example: a count of 10 puts "10" after each fixed prefix, and StringUtils.concat then
        // appends the same suffix to both strings. Both texts are rebuilt whenever bit 0x1 or 0x4
        // is set.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read ("看视频再解锁") + (count)
                    adButtonPrefix = ("看视频再解锁") + (count);
                    // read ("非会员仅供查看前") + (count)
                    tipPrefix = ("非会员仅供查看前") + (count);

                    adButtonText = StringUtils.concat(adButtonPrefix, "题");
                    tipText = StringUtils.concat(tipPrefix, "题");
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // read ViewDataBinding.safeUnbox(isShow)
                    isShowUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isShow);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogAd, adButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tipText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewListenerAdapter.bindIsShow(this.dialogAd, isShowUnboxed);
        }
        // Bit 0x4 is set only by invalidateAll, so setCount and setIsShow never reapply the 15.0f
        // radius.
        if ((dirtyFlags & 0x4L) != 0) {
            radius.ViewRadiusAdapter.setRadius(this.mboundView0, 15.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): isShow
        flag 2 (0x4L): null
    flag mapping end*/
}
