/*
 * Concrete binding for the subject layout. It maps twelve views, shows three integer statistics
 * from the view model as text, and routes six clickable views to the fragment. Setters and
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and refreshes only the views whose bits are set.
 * Click listeners are built once in the constructor and attached on the first pass. They read
 * mPage only when a tap happens, so a page set later still receives clicks.
 */
package com.sollalia.drivingtest.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import bindingadapters.BindingAdapters;
import callback.CallbackDispatcher;
import bindingadapter.ViewListenerAdapter;

import com.sollalia.drivingtest.app.BR;
import com.sollalia.drivingtest.app.R;
import com.sollalia.drivingtest.app.module.home.subject.OpenSimulateExamAction;
import com.sollalia.drivingtest.app.module.home.subject.OpenTrafficSignPdfAction;
import com.sollalia.drivingtest.app.module.home.subject.SubjectFragment;
import com.sollalia.drivingtest.app.module.home.subject.SubjectViewModel;

public class FragmentSubjectBindingImpl extends FragmentSubjectBinding implements CallbackDispatcher.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two views the base class exposes slots 10 and 11 of the bindings array, after
        // the ten tagged views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appPageStateContainer, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 to mboundView3 receive the pass rate, exam count and pass count texts.
     * mboundView4 to mboundView9 are the six click targets.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback25;
    /**
     * Each listener is a CallbackDispatcher made in the constructor with an id from 1 to 6. The
     * number in the field name is that id plus 20, and the id selects the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback22;

    public FragmentSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 12-slot array, placing tagged views by
        // their index and the two id views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of three matches the three LiveData slots, 0 to 2, that
        // updateLiveDataRegistration registers and onFieldChange receives.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding as the root's tag so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback25 = new CallbackDispatcher(this, 5);
        mCallback23 = new CallbackDispatcher(this, 3);
        mCallback21 = new CallbackDispatcher(this, 1);
        mCallback26 = new CallbackDispatcher(this, 6);
        mCallback24 = new CallbackDispatcher(this, 4);
        mCallback22 = new CallbackDispatcher(this, 2);
        // Leaves only the 0x20 bit set. Every mask in executeBindings includes that bit, so the
        // first pass fills all three texts and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone already forces every view update, so any
                // other pending bits add nothing.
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
        // 20 and 24 are the ids that setPage and setViewModel pass to notifyPropertyChanged. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (20 == variableId) {
            setPage((com.sollalia.drivingtest.app.module.home.subject.SubjectFragment) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.sollalia.drivingtest.app.module.home.subject.SubjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.sollalia.drivingtest.app.module.home.subject.SubjectFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The page bit 0x8 is in none of executeBindings' masks, so a new page redraws
            // nothing. It matters only because click handlers read mPage when a view is tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollalia.drivingtest.app.module.home.subject.SubjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of masks 0x31, 0x32 and 0x34, so a new view model re-reads and
            // re-registers all three LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is exam count, 1 pass
        // rate and 2 pass count. Unknown slots return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOExamTimes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOPassRate((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelOPassTimes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOExamTimes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOExamTimes, int fieldId) {
        // Only a whole-value change marks the text dirty. Returning true lets the base class
        // schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOPassRate(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOPassRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOPassTimes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOPassTimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits. It is then drawn on a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOPassRateText = null;
        java.lang.String viewModelOExamTimesText = null;
        java.lang.String viewModelOPassTimesText = null;
        SubjectViewModel viewModel = mViewModel;

        // 0x37 covers the three LiveData bits, the view model bit and the full-rebind bit. A pass
        // triggered only by the page bit skips every value read.
        if ((dirtyFlags & 0x37L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.oExamTimes
                        LiveData<java.lang.Integer> viewModelOExamTimes = null;
                        if (viewModel != null) {
                            viewModelOExamTimes = viewModel.oExamTimes;
                        }
                        // Registering slot 0 moves the observer to the current view model's
                        // LiveData, or drops it when the view model is null. Updates from a
                        // replaced view model therefore stop marking this binding dirty.
                        updateLiveDataRegistration(0, viewModelOExamTimes);

                        // read viewModel.oExamTimes.getValue()
                        java.lang.Integer viewModelOExamTimesGet = null;
                        if (viewModelOExamTimes != null) {
                            viewModelOExamTimesGet = viewModelOExamTimes.getValue();
                        }
                        // String.valueOf on a null Integer yields the text null, so an unset count
                        // shows that word plus the suffix character. A value of 12 shows 12
                        // followed by the same suffix.
                        viewModelOExamTimesText = java.lang.String.valueOf(viewModelOExamTimesGet) + "\u6b21";
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel.oPassRate
                        LiveData<java.lang.Integer> viewModelOPassRate = null;
                        if (viewModel != null) {
                            viewModelOPassRate = viewModel.oPassRate;
                        }
                        updateLiveDataRegistration(1, viewModelOPassRate);

                        // read viewModel.oPassRate.getValue()
                        java.lang.Integer viewModelOPassRateGet = null;
                        if (viewModelOPassRate != null) {
                            viewModelOPassRateGet = viewModelOPassRate.getValue();
                        }
                        // A pass rate of 85 becomes 85%, and a null value becomes null%.
                        viewModelOPassRateText = java.lang.String.valueOf(viewModelOPassRateGet) + "%";
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        // read viewModel.oPassTimes
                        LiveData<java.lang.Integer> viewModelOPassTimes = null;
                        if (viewModel != null) {
                            viewModelOPassTimes = viewModel.oPassTimes;
                        }
                        updateLiveDataRegistration(2, viewModelOPassTimes);

                        // read viewModel.oPassTimes.getValue()
                        java.lang.Integer viewModelOPassTimesGet = null;
                        if (viewModelOPassTimes != null) {
                            viewModelOPassTimesGet = viewModelOPassTimes.getValue();
                        }
                        // String concatenation turns a null Integer into null just as
                        // String.valueOf does above, so all three texts behave alike.
                        viewModelOPassTimesText = viewModelOPassTimesGet + "\u6b21";
                }
        }
        // Each setText uses the same mask that computed its string, so a view is written only when
        // its string was rebuilt in this pass. Otherwise the local is still null and is not
        // applied.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOPassTimesText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOExamTimesText);
        }
        // Runs only on the full-rebind bit that invalidateAll sets, never on the setter bits.
        // Since the listeners are final, attaching them once on the first pass is enough.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setClickScale(this.mboundView4, 0.95F);
            // Pairs views with ids: view 4 with 1, 5 with 2, 6 with 3, 7 with 4, 8 with 5 and 9
            // with 6.
            ViewListenerAdapter.setClickListener(this.mboundView4, mCallback21);
            BindingAdapters.setClickScale(this.mboundView5, 0.95F);
            ViewListenerAdapter.setClickListener(this.mboundView5, mCallback22);
            BindingAdapters.setClickScale(this.mboundView6, 0.95F);
            ViewListenerAdapter.setClickListener(this.mboundView6, mCallback23);
            BindingAdapters.setClickScale(this.mboundView7, 0.95F);
            ViewListenerAdapter.setClickListener(this.mboundView7, mCallback24);
            BindingAdapters.setClickScale(this.mboundView8, 0.95F);
            ViewListenerAdapter.setClickListener(this.mboundView8, mCallback25);
            BindingAdapters.setClickScale(this.mboundView9, 0.95F);
            ViewListenerAdapter.setClickListener(this.mboundView9, mCallback26);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOPassRateText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mPage at click time and does nothing when it is null, so taps before
        // setPage are ignored.
        switch(sourceId) {
            case 1: {
                // page
                SubjectFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.navigateTo(1);
                }
                break;
            }
            case 2: {
                // page
                SubjectFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    // Ids 2 and 4 build an action object from the page and hand it to
                    // runBehindVideoGate instead of navigating directly.
                    page.runBehindVideoGate(new OpenSimulateExamAction(page));
                }
                break;
            }
            case 3: {
                // page
                SubjectFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.navigateTo(3);
                }
                break;
            }
            case 4: {
                // page
                SubjectFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.runBehindVideoGate(new OpenTrafficSignPdfAction(page));
                }
                break;
            }
            case 5: {
                // page
                SubjectFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    // Here the navigateTo argument differs from the source id: id 5 sends 4 and id
                    // 6 sends 5, while ids 1 and 3 send their own number.
                    page.navigateTo(4);
                }
                break;
            }
            case 6: {
                // page
                SubjectFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.navigateTo(5);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oExamTimes
        flag 1 (0x2L): viewModel.oPassRate
        flag 2 (0x4L): viewModel.oPassTimes
        flag 3 (0x8L): page
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): set by invalidateAll
    flag mapping end*/
}
