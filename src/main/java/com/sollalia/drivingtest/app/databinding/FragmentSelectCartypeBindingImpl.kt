/*
 * Binds a car-type picker layout to a SelectCarTypeViewModel and a SelectCarTypeFragment. The view
 * model's carType LiveData is observed in slot 0; a change to it, a new view model or
 * invalidateAll sets dirty bits. executeBindings later turns those bits into the selected state of
 * four labels, each matched to one type from 1 to 4. Clicks on the four option views and on the
 * confirm button reach _internalCallbackOnClick through CallbackDispatcher ids 1 to 5, which
 * forward to whichever fragment is bound at click time. Each setter requests a rebind, so several
 * changes made before the next pass are applied together.
 */
package com.sollalia.drivingtest.app.databinding

import android.content.Context
import android.content.SharedPreferences
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.galtalin.base.util.ActivityIntentHelper
import com.sollalia.drivingtest.app.module.cartype.SelectCarTypeFragment
import com.sollalia.drivingtest.app.module.cartype.SelectCarTypeViewModel
import com.sollalia.drivingtest.app.module.main.MainActivity
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import bindingadapter.ViewListenerAdapter
import callback.CallbackDispatcher
import dimenadapter.DimensionAdapter
import toast.ToastUtils

class FragmentSelectCartypeBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : FragmentSelectCartypeBinding(component, view, 1), CallbackDispatcher.Listener {

    /**
     * mapBindings walks the inflated view into an array of 14 entries, and the mboundView fields
     * below cast slots 0 to 13 of it.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds))

    /**
     * Local id 0 is the carType LiveData registered in executeBindings. Any other id returns
     * false, so no rebind is scheduled for it.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOCarType(`object` as MutableLiveData<Int?>?, fieldId)
            }
        }
        return false
    }

    /**
     * Variable ids 20 and 24 route to setPage and setViewModel. Any other id returns false, which
     * tells the caller this binding does not hold that variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (20 == variableId) {
            setPage(variable as SelectCarTypeFragment?)
        } else if (24 == variableId) {
            setViewModel(variable as SelectCarTypeViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    
    /**
     * This sets bit 0x2, but no block in executeBindings tests that bit. The page is only read
     * when a click arrives, so a new page takes effect at the next click without any view being
     * redrawn.
     */
    override fun setPage(Page: SelectCarTypeFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }
    
    /**
     * Bit 0x4 falls inside mask 0xd, so the next pass re-reads carType from the new model and
     * moves the slot 0 registration onto it.
     */
    override fun setViewModel(ViewModel: SelectCarTypeViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Applies the pending bindings and clears the dirty flags.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared under the same lock the setters use. Bits set during
        // this pass by a setter or a LiveData callback therefore survive for the next pass instead
        // of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var carTypeBoxed: Int? = null
        var viewModelOCarTypeJavaLangIntegerViewModelCarTypeInt43 = false
        var viewModelOCarTypeViewModelCarTypeInt4: Int = 0
        var viewModelOCarTypeViewModelCarTypeInt4JavaLangObjectNullviewModelCarTypeInt41: Int = 0
        var viewModelOCarTypeViewModelCarTypeInt40: Int = 0
        var viewModelCarType: MutableLiveData<out Int?>? = null
        var boxedViewModelOCarTypeViewModelCarTypeInt42: Int? = null
        var viewModel: SelectCarTypeViewModel? = mViewModel
        // Mask 0xd covers a carType change (0x1), a new view model (0x4) and invalidateAll (0x8).
        // With a null model, viewModelCarType stays null and carTypeBoxed stays null.
        if ((dirtyFlags and 0xdL) != 0L) {


                if (viewModel != null) {
                    // read viewModel.carType
                    viewModelCarType = viewModel.carType
                }
            // This points slot 0 at the current LiveData, so later value changes call
            // onFieldChange with local id 0. Passing null drops the earlier observation.
            updateLiveDataRegistration(0, viewModelCarType)


                if (viewModelCarType != null) {
                    // read viewModel.carType.getValue()
                    carTypeBoxed = viewModelCarType.getValue()
                }
            // read ViewModel.carType.getValue()
            boxedViewModelOCarTypeViewModelCarTypeInt42 = carTypeBoxed
            // read (ViewModel.carType.getValue()) == (4)
            viewModelOCarTypeViewModelCarTypeInt4 = ViewDataBinding.safeUnbox(boxedViewModelOCarTypeViewModelCarTypeInt42)
            // safeUnbox turns a null value into 0, which matches none of 1 to 4. With no value
            // set, every label therefore ends up unselected.
            viewModelOCarTypeJavaLangIntegerViewModelCarTypeInt43 = viewModelOCarTypeViewModelCarTypeInt4 == 4
            // read (ViewModel.carType.getValue()) == (2)
            viewModelOCarTypeViewModelCarTypeInt4JavaLangObjectNullviewModelCarTypeInt41 = viewModelOCarTypeViewModelCarTypeInt4
                    // read (ViewModel.carType.getValue()) == (1)
                    viewModelOCarTypeViewModelCarTypeInt40 = viewModelOCarTypeViewModelCarTypeInt4JavaLangObjectNullviewModelCarTypeInt41
        }
        // Bit 0x8 is set only by invalidateAll. The click listeners and the 12.0f dimensions are
        // thus applied after construction or a full invalidate, not on each carType change.
        if ((dirtyFlags and 0x8L) != 0L) {
                ViewListenerAdapter.setOnClickListener(this.mboundView1, mCallback16)
                ViewListenerAdapter.setOnClickListener(this.mboundView10, mCallback19)
                DimensionAdapter.setDimension(this.mboundView11, 12.0f)
                DimensionAdapter.setDimension(this.mboundView12, 12.0f)
                ViewListenerAdapter.setOnClickListener(this.mboundView13, mCallback20)
                DimensionAdapter.setDimension(this.mboundView2, 12.0f)
                DimensionAdapter.setDimension(this.mboundView3, 12.0f)
                ViewListenerAdapter.setOnClickListener(this.mboundView4, mCallback17)
                DimensionAdapter.setDimension(this.mboundView5, 12.0f)
                DimensionAdapter.setDimension(this.mboundView6, 12.0f)
                ViewListenerAdapter.setOnClickListener(this.mboundView7, mCallback18)
                DimensionAdapter.setDimension(this.mboundView8, 12.0f)
                DimensionAdapter.setDimension(this.mboundView9, 12.0f)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            // Each label is selected only when the unboxed type equals its own number. For
            // example, carType 2 selects mboundView6 and clears mboundView12, mboundView3 and
            // mboundView9.
            ViewListenerAdapter.setSelected(this.mboundView12, viewModelOCarTypeJavaLangIntegerViewModelCarTypeInt43)
            ViewListenerAdapter.setSelected(this.mboundView3, viewModelOCarTypeViewModelCarTypeInt40 == 1)
            ViewListenerAdapter.setSelected(this.mboundView6, viewModelOCarTypeViewModelCarTypeInt4JavaLangObjectNullviewModelCarTypeInt41 == 2)
            ViewListenerAdapter.setSelected(this.mboundView9, viewModelOCarTypeViewModelCarTypeInt4 == 3)
        }
    }

    /**
     * Receives clicks from the five CallbackDispatcher listeners, using the ids assigned in init.
     * Ids 1 to 4 pass that same number to selectCarType, and every branch does nothing while no
     * page is bound.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when(sourceId) {
            1 -> {
                // page
                val page: SelectCarTypeFragment? = mPage
                if (page != null) {
                    page.selectCarType(1)
                }
            }
            2 -> {
                // page
                val page1: SelectCarTypeFragment? = mPage
                if (page1 != null) {
                    page1.selectCarType(2)
                }
            }
            3 -> {
                // page
                val page2: SelectCarTypeFragment? = mPage
                if (page2 != null) {
                    page2.selectCarType(3)
                }
            }
            4 -> {
                // page
                val page3: SelectCarTypeFragment? = mPage
                if (page3 != null) {
                    page3.selectCarType(4)
                }
            }
            // Id 5 comes from mCallback20 on mboundView13, the confirm button.
            5 -> {
            // page
            val page: SelectCarTypeFragment? = mPage
            if (page != null) {
                // a car type of 0 means none has been chosen yet
                val carType: Int? = page.viewModelLazy.value.carType.value
                // This test lets both a null type and any non-zero type continue. Only a stored 0
                // skips the block and reaches the toast below.
                if (carType == null || carType != 0) {
                    val selectedCarType: Int? = page.viewModelLazy.value.carType.value
                    // The type is written under the key sp_car_type to preferences named after the
                    // package, and only when it is non-null. apply writes in the background, so
                    // MainActivity is started without waiting for the write.
                    if (selectedCarType != null) {
                        val context: Context = page.requireActivity()
                        val sharedPreferences: SharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                        sharedPreferences.edit().putInt("sp_car_type", selectedCarType).apply()
                    }
                    val activity: FragmentActivity = page.requireActivity()
                    val helper = ActivityIntentHelper(activity)
                    // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                    helper.flags = 603979776
                    helper.putExtra("intent_from_splash", false)
                    helper.startActivity(MainActivity::class.java, null)
                    // The hosting activity is finished after MainActivity is started with
                    // intent_from_splash set to false. The early return keeps the toast from
                    // showing.
                    page.activity?.finish()
                    return
                }
                // Reached only when the stored type is 0. The fragment stays open and nothing is
                // saved.
                ToastUtils.showToast(page, "\u8bf7\u9009\u62e9\u9a7e\u7167\u7c7b\u578b~")
            }
            }
        }
    }

        /**
         * Bits of the bindings that still have to be applied.
         */
        private var mDirtyFlags: Long = -1L
    /* flag mapping
        flag 0 (0x1L): viewModel.carType
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    private val mboundView0: FrameLayout = os[0] as FrameLayout
    /**
     * mboundView1, 4, 7 and 10 and the button mboundView13 take the click listeners. The eight
     * TextViews 2, 3, 5, 6, 8, 9, 11 and 12 take the 12.0f dimension, and 3, 6, 9 and 12 also
     * carry the selected state.
     */
    private val mboundView1: QMUIRoundRelativeLayout = os[1] as QMUIRoundRelativeLayout
    private val mboundView10: QMUIRoundRelativeLayout = os[10] as QMUIRoundRelativeLayout
    private val mboundView11: TextView = os[11] as TextView
    private val mboundView12: TextView = os[12] as TextView
    private val mboundView13: QMUIRoundButton = os[13] as QMUIRoundButton
    private val mboundView2: TextView = os[2] as TextView
    private val mboundView3: TextView = os[3] as TextView
    private val mboundView4: QMUIRoundRelativeLayout = os[4] as QMUIRoundRelativeLayout
    private val mboundView5: TextView = os[5] as TextView
    private val mboundView6: TextView = os[6] as TextView
    private val mboundView7: QMUIRoundRelativeLayout = os[7] as QMUIRoundRelativeLayout
    private val mboundView8: TextView = os[8] as TextView
    private val mboundView9: TextView = os[9] as TextView
    /**
     * Each listener is a CallbackDispatcher that reports a fixed source id: mCallback16 sends 1,
     * 17 sends 2, 18 sends 3, 19 sends 4 and 20 sends 5.
     */
    private val mCallback17: View.OnClickListener?
    private val mCallback19: View.OnClickListener?
    private val mCallback20: View.OnClickListener?
    private val mCallback16: View.OnClickListener?
    private val mCallback18: View.OnClickListener?

        init {
            // Clears the tags of every bound view and marks the root with this binding through
            // setRootTag.
            this.mboundView0.setTag(null)
            this.mboundView1.setTag(null)
            this.mboundView10.setTag(null)
            this.mboundView11.setTag(null)
            this.mboundView12.setTag(null)
            this.mboundView13.setTag(null)
            this.mboundView2.setTag(null)
            this.mboundView3.setTag(null)
            this.mboundView4.setTag(null)
            this.mboundView5.setTag(null)
            this.mboundView6.setTag(null)
            this.mboundView7.setTag(null)
            this.mboundView8.setTag(null)
            this.mboundView9.setTag(null)
            setRootTag(view)
            // listeners
            mCallback17 = CallbackDispatcher(this, 2)
            mCallback19 = CallbackDispatcher(this, 4)
            mCallback20 = CallbackDispatcher(this, 5)
            mCallback16 = CallbackDispatcher(this, 1)
            mCallback18 = CallbackDispatcher(this, 3)
            // Because mDirtyFlags is initialised before this block runs, invalidateAll here
            // replaces the starting value of -1 with 0x8 and requests the first pass.
            invalidateAll()
        }

        /**
         * Any set bit means a pass is still owed.
         */
        override fun hasPendingBindings(): Boolean {
            synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true
                }
            }
            return false
        }

        override fun invalidateAll() {
            synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in, so any earlier bits are replaced. Since
                // 0x8 is also inside mask 0xd, the carType block runs in the same pass and every
                // view is refreshed.
                mDirtyFlags = 0x8L
            }
            requestRebind()
        }

        /**
         * LiveData reports its change with field id 0, which marks bit 0x1 and returns true so
         * that a rebind follows. Any other field id is ignored.
         */
        private fun onChangeViewModelOCarType(ViewModelCarType: MutableLiveData<Int?>?, fieldId: Int): Boolean {
            when (fieldId) {
                0 -> {
                    synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
            }
            return false
        }

        companion object {
        
            /**
             * Both are null, so mapBindings has no included layouts and no id-only views to
             * resolve.
             */
            private val sIncludes: ViewDataBinding.IncludedLayouts? = null

            private val sViewsWithIds: SparseIntArray? = null
        }
}
