/*
 * Renders an examination index cell: a frame holding a rounded status layout and a text view with
 * the question's number. The status background is chosen from the Examination's ObservableInt
 * result. setViewModel marks bit 0x4, a change reported by the watched result marks bit 0x1, and
 * invalidateAll sets bit 0x10. executeBindings snapshots and clears these bits, re-registers the
 * result observable in slot 0 and redraws. The number depends only on the view model, so a result
 * change alone repaints only the background.
 */
package com.sollalia.drivingtest.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollalia.drivingtest.app.data.bean.Examination;
import com.sollalia.drivingtest.app.module.home.examination.ExaminationListViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import bindingadapter.ViewListenerAdapter;

public class ItemExaminationIndexBindingImpl extends ItemExaminationIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final QMUIRoundLinearLayout statusLayout;
    @NonNull
    private final TextView tvIndex;

    public ItemExaminationIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExaminationIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is reserved for viewModel.result.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1];
        this.statusLayout.setTag(null);
        this.tvIndex = (android.widget.TextView) bindings[2];
        this.tvIndex.setTag(null);
        setRootTag(root);
        // Sets full-rebind bit 0x10, which lies inside both masks 0x15 and 0x14, so the first pass
        // sets both the color and the number.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 19, 24 and 12 select the click listener, the Examination and the list view model.
        // Any other id returns false, and a value of the wrong type throws ClassCastException in
        // the cast.
        if (19 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.sollalia.drivingtest.app.data.bean.Examination) variable);
        }
        else if (12 == variableId) {
            setMViewModel((com.sollalia.drivingtest.app.module.home.examination.ExaminationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        // Only stored: no dirty bit is set and no rebind is requested, and the same holds for
        // setMViewModel.
        this.mOnItemClickListener = OnItemClickListener;
    }

    @Override
    public void setMViewModel(@Nullable ExaminationListViewModel MViewModel) {
        this.mMViewModel = MViewModel;
    }

    @Override
    public void setViewModel(@Nullable com.sollalia.drivingtest.app.data.bean.Examination ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new Examination updates the number, the result
            // registration and the color.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched observable, so changes from any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelResult((ObservableInt) object, fieldId);
    }

    private boolean onChangeViewModelResult(ObservableInt viewModelResult, int fieldId) {
        // ObservableInt.set reports its change with field id 0. Returning true lets
        // ViewDataBinding schedule a rebind with bit 0x1 set.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a result change that arrives during this pass set bit
            // 0x1 again for the next one.
            mDirtyFlags = 0;
        }
        int viewModelResultGet = 0;
        boolean viewModelResultGetEquals0JavaLangObjectNullViewModelBoolean1viewModelBoolean0 = false;
        Examination viewModel = mViewModel;
        java.lang.String viewModelNumberToString = null;
        boolean viewModelBoolean1viewModelBoolean0 = false;
        java.lang.String viewModelResultGetEquals0JavaLangObjectNullViewModelBoolean1viewModelBoolean0Viewf0xffffffffViewf0xffffffff = null;
        ObservableInt viewModelResult = null;
        int viewModelNumber = 0;

        // 0x15 combines the result, view model and full-rebind bits. 0x14 drops the result bit
        // because the number does not come from the result.
        if ((dirtyFlags & 0x15L) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.number
                        viewModelNumber = viewModel.getNumber();
                    }


                    // read ("")+(viewModel.number)
                    viewModelNumberToString = ("")+(viewModelNumber);


            }
                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.getResult();
                }
            // Moves the slot 0 listener to the current result, dropping the one on a replaced
            // Examination's result, or clears it when the result is null. This is how later result
            // changes reach onFieldChange.
            updateRegistration(0, viewModelResult);


                if (viewModelResult != null) {
                    // read viewModel.result.get()
                    viewModelResultGet = viewModelResult.get();
                }


                // read viewModel.result.get() == 0
                viewModelResultGetEquals0JavaLangObjectNullViewModelBoolean1viewModelBoolean0 = (viewModelResultGet) == (0);
            if((dirtyFlags & 0x15L) != 0) {
                if(viewModelResultGetEquals0JavaLangObjectNullViewModelBoolean1viewModelBoolean0) {
                        // Bits 0x40 and 0x20 are set only in the local copy, to record which
                        // branch of the color choice applies; they never reach mDirtyFlags.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read viewModel.result.get() == 1
                viewModelBoolean1viewModelBoolean0 = (viewModelResultGet) == (1);
            if((dirtyFlags & 0x20L) != 0) {
                if(viewModelBoolean1viewModelBoolean0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                viewModelResultGetEquals0JavaLangObjectNullViewModelBoolean1viewModelBoolean0Viewf0xffffffffViewf0xffffffff = viewModelBoolean1viewModelBoolean0 ? "#FFCAE5FF" : "#FFFFD7D7";
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // an unanswered item stays white
            if (viewModelResultGetEquals0JavaLangObjectNullViewModelBoolean1viewModelBoolean0) {
                // Overrides the string only when the result is 0, giving "#FFFFFFFF". For a
                // non-zero result, the string chosen under 0x20 is kept.
                viewModelResultGetEquals0JavaLangObjectNullViewModelBoolean1viewModelBoolean0Viewf0xffffffffViewf0xffffffff = "#FFFFFFFF";
            }
        }
        else {
            viewModelResultGetEquals0JavaLangObjectNullViewModelBoolean1viewModelBoolean0Viewf0xffffffffViewf0xffffffff = null;
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The chosen color string goes to ViewListenerAdapter.setBackgroundColor on every pass
            // that touches the result, the view model or a full rebind.
            ViewListenerAdapter.setBackgroundColor(this.statusLayout, viewModelResultGetEquals0JavaLangObjectNullViewModelBoolean1viewModelBoolean0Viewf0xffffffffViewf0xffffffff);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Skipped when only bit 0x1 is set, so a changed result keeps the current number text.
            TextViewBindingAdapter.setText(this.tvIndex, viewModelNumberToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.result
        flag 2 (0x4L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
