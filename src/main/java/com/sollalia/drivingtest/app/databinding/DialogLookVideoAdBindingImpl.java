/*
 * Keeps the dialog_look_video_ad views in step with four bound values: a countdown LiveData and
 * three click listeners. Each setter stores its value, sets one bit in mDirtyFlags, notifies and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and touches
 * only the views whose bits were set. The countdown is also observed, so a new LiveData value
 * reaches onFieldChange, sets bit 0x1 again and refreshes the text. invalidateAll sets bit 0x10,
 * which every mask in executeBindings includes, so the first pass after construction binds
 * everything.
 */
package com.sollalia.drivingtest.app.databinding;

import text.StringUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ViewListenerAdapter;

public class DialogLookVideoAdBindingImpl extends DialogLookVideoAdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings builds a five-slot view array from root; with no includes and no id map, every
     * slot is filled from tagged views.
     */
    public DialogLookVideoAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLookVideoAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, index 0, which setCountDown uses.
        // Slots 4, 1 and 3 become the close image, the look-ad layout and the open-VIP button;
        // slots 0 and 2 are kept privately below.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            );
        this.ivDialogClose.setTag(null);
        this.layoutLookAdvideo.setTag(null);
        this.layoutOpenVip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so bits already set are dropped. Bit 0x10 alone still
            // triggers every block in executeBindings, because each mask includes it.
            mDirtyFlags = 0x10L;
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
        // Each id here is the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing. A value of the wrong type fails the cast with
        // ClassCastException.
        if (17 == variableId) {
            setOnClickLookAdListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setCountDown((androidx.lifecycle.MutableLiveData<java.lang.Long>) variable);
        }
        else if (18 == variableId) {
            setOnClickOpenVipListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setOnClickCancelListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickLookAdListener(@Nullable android.view.View.OnClickListener OnClickLookAdListener) {
        this.mOnClickLookAdListener = OnClickLookAdListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setCountDown(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Long> CountDown) {
        // Registering on local field 0 moves the observation from any previous LiveData to this
        // one, so later value changes call onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Long>) CountDown);
        this.mCountDown = CountDown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnClickOpenVipListener(@Nullable android.view.View.OnClickListener OnClickOpenVipListener) {
        this.mOnClickOpenVipListener = OnClickOpenVipListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setOnClickCancelListener(@Nullable android.view.View.OnClickListener OnClickCancelListener) {
        this.mOnClickCancelListener = OnClickCancelListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountDown((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the countdown bit and returns true; any other id returns false without
     * setting anything.
     */
    private boolean onChangeCountDown(androidx.lifecycle.MutableLiveData<java.lang.Long> CountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long countDownGetValue = null;
        android.view.View.OnClickListener onClickLookAdListener = mOnClickLookAdListener;
        androidx.lifecycle.LiveData<java.lang.Long> countDown = mCountDown;
        android.view.View.OnClickListener onClickOpenVipListener = mOnClickOpenVipListener;
        android.view.View.OnClickListener onClickCancelListener = mOnClickCancelListener;
        java.lang.String countDownTextPrefix = null;
        java.lang.String countDownText = null;

        // This block runs when the countdown changed or on a full invalidation. Example: a
        // countdown holding 30 gives the fixed prefix followed by "30", and StringUtils.concat
        // then appends the closing suffix.
        if ((dirtyFlags & 0x11L) != 0) {
                    // read countDown.getValue()
                    countDownGetValue = (countDown != null) ? countDown.getValue() : null;

                    // "立即解锁 (" + seconds + "秒)"
                    countDownTextPrefix = "立即解锁 (" + countDownGetValue;
                    countDownText = StringUtils.concat(countDownTextPrefix, "秒)");
        }
        // Each listener bit is paired with 0x10: 0x18 binds the close listener to ivDialogClose,
        // 0x12 the look-ad listener and 0x14 the open-VIP listener. Example: after only
        // setOnClickCancelListener the flags are 0x8, so only this block runs.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewListenerAdapter.bindOnClick(this.ivDialogClose, onClickCancelListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewListenerAdapter.bindOnClick(this.layoutLookAdvideo, onClickLookAdListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewListenerAdapter.bindOnClick(this.layoutOpenVip, onClickOpenVipListener);
        }
        // This uses the same 0x11 mask as the block that builds the text, so the text view is only
        // set in a pass where the string was actually built.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countDownText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countDown
        flag 1 (0x2L): onClickLookAdListener
        flag 2 (0x4L): onClickOpenVipListener
        flag 3 (0x8L): onClickCancelListener
        flag 4 (0x10L): null
    flag mapping end*/
}
