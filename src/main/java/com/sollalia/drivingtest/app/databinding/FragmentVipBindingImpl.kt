/*
 * Binds a pay screen layout to a VipViewModel and a VipFragment. It observes three values: the
 * showWechatPay LiveData in slot 0, the payChannels list in slot 1 and the selectedPayChannel
 * LiveData in slot 2. Changes to them set dirty bits that executeBindings turns into enabled
 * states for two channel tiles and one drawable per channel ImageView. Tile clicks go through
 * CallbackDispatcher ids 1 and 2 to selectPayChannel, while the pay view's listener wraps the
 * current fragment and routes through a login check. Bits 0x40 to 0x800 are added only during a
 * pass, to record which branch of each choice was taken.
 */
package com.sollalia.drivingtest.app.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.galtalin.lib.data.bean.PayChannel
import com.galtalin.lib.module.mine.vip.AhzxVipViewModel
import com.galtalin.lib.module.mine.vip.PayClickAction
import com.galtalin.lib.module.wechatlogin.AhzxLoginActivity
import com.sollalia.drivingtest.app.R
import com.sollalia.drivingtest.app.module.mine.vip.VipFragment
import com.sollalia.drivingtest.app.module.mine.vip.VipViewModel
import com.sollalia.drivingtest.app.views.HeaderLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import bindingadapter.ViewListenerAdapter
import callback.CallbackDispatcher
import dimenadapter.DimensionAdapter

/**
 * Slots 6 to 11 of the mapped array are the views resolved through sViewsWithIds. They are handed
 * to the base class as its named fields, while slots 0 to 5 stay in this class.
 */
class FragmentVipBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : FragmentVipBinding(component, view, 3, os[8] as RecyclerView?, os[6] as HeaderLayout?, os[7] as RecyclerView?, os[9] as RecyclerView?, os[11] as TextView?, os[10] as TextView?), CallbackDispatcher.Listener {

    /**
     * mapBindings fills 12 slots from the inflated view.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds))

    /**
     * Each local id matches one observable registered in executeBindings. An unknown id returns
     * false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOShowWechatPay(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            1 -> {
                return onChangeViewModelOPayChannelEnableList(`object` as ObservableArrayList<PayChannel>?, fieldId)
            }
            2 -> {
                return onChangeViewModelOPayChannel(`object` as MutableLiveData<PayChannel?>?, fieldId)
            }
        }
        return false
    }

    /**
     * Variable ids 20 and 24 route to setPage and setViewModel. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (20 == variableId) {
            setPage(variable as VipFragment?)
        } else if (24 == variableId) {
            setViewModel(variable as VipViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    
    /**
     * Bit 0x8 appears only in mask 0x28, so a new page rebuilds the pay listener without
     * re-reading the view model.
     */
    override fun setPage(Page: VipFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }
    
    /**
     * Bit 0x10 is in masks 0x37, 0x33, 0x32 and 0x34. A new model therefore re-reads payChannels
     * and selectedPayChannel and moves their registrations, but it leaves the pay listener alone.
     */
    override fun setViewModel(ViewModel: VipViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Applies the pending bindings and clears the dirty flags.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared under the lock. The bits from 0x40 upward are later
        // added only to this local copy and never to mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var pageOnClickPayAndroidViewViewOnClickListener: View.OnClickListener? = null
        var viewModel: VipViewModel? = mViewModel
        var viewModelOShowWechatPayGetValue: Boolean? = null
        var item: PayChannel? = null
        var viewModelOPayChannelAvailable: Boolean = false
        var viewModelOPayChannelIndexOf0PayChannelWEPAY: Boolean = false
        var drawableViewModelOPayChannelAvailableImageView2Do2Dandroid2EquipR1drawable2DalipayAvailableImageView4Do4DandroidViewEquipR1drawable2DwepayViewDrawable: Drawable? = null
        var itemEqualsPayChannelALIPAY1ViewModel: Boolean = false
        var itemEqualsPayChannelWEPAY1ViewModel: Boolean = false
        var drawableViewModelOPayChannelAvailableImageView4Do4DandroidViewEquipR1drawable2DalipayAvailableImageView2Do2Dandroid2EquipR1drawable2DwepayViewDrawable: Drawable? = null
        var viewModelOShowWechatPay: MutableLiveData<out Boolean?>? = null
        var ViewModelPayChannels: ObservableArrayList<PayChannel>? = null
        var ViewModelSelectedPayChannel: MutableLiveData<out PayChannel?>? = null
        var page: VipFragment? = mPage
        var viewModelOShowWechatPayGetValueJavaLangBooleanFalseViewModelO2: Boolean = false
        // Mask 0x28 covers a new page (0x8) and invalidateAll (0x20). With a null page the local
        // listener stays null, and mboundView5 loses its click listener at the end of the pass.
        if ((dirtyFlags and 0x28L) != 0L) {
                if (page != null) {
                    // the page's pay click listener is created once and reused
                    var pageOnClickPayAndroidViewViewOnClickListener1 = mPageOnClickPayAndroidViewViewOnClickListener
                    if (pageOnClickPayAndroidViewViewOnClickListener1 == null) {
                        pageOnClickPayAndroidViewViewOnClickListener1 = OnClickListenerImpl()
                        mPageOnClickPayAndroidViewViewOnClickListener = pageOnClickPayAndroidViewViewOnClickListener1
                    }
                    // setValue returns the same instance after storing the page. Only one listener
                    // object exists per binding, and it holds the latest non-null page.
                    pageOnClickPayAndroidViewViewOnClickListener = pageOnClickPayAndroidViewViewOnClickListener1.setValue(page)
                }
        }
        if ((dirtyFlags and 0x37L) != 0L) {
            // Mask 0x33 covers a showWechatPay change, a list change, a new model or
            // invalidateAll. A showWechatPay change alone lands here because the WeChat tile
            // depends on both the list and that value.
            if ((dirtyFlags and 0x33L) != 0L) {


                    if (viewModel != null) {
                        // read viewModel.payChannels
                        ViewModelPayChannels = viewModel.payChannels
                    }
                // updateRegistration is used here rather than the LiveData variant because
                // payChannels is an ObservableArrayList. Its list changes then arrive as local id
                // 1.
                updateRegistration(1, ViewModelPayChannels)


                    // ALIPAY membership is recomputed only under mask 0x32. A showWechatPay change
                    // alone leaves this value false, and the setEnabled call that uses it is
                    // skipped under the same mask.
                    if ((dirtyFlags and 0x32L) != 0L && ViewModelPayChannels != null) {
                        // read viewModel.payChannels.contains(PayChannel.ALIPAY)
                        viewModelOPayChannelAvailable = ViewModelPayChannels.contains(PayChannel.ALIPAY)
                    }
                if (ViewModelPayChannels != null) {
                    // read viewModel.payChannels.contains(PayChannel.WEPAY)
                    viewModelOPayChannelIndexOf0PayChannelWEPAY = ViewModelPayChannels.contains(PayChannel.WEPAY)
                }
                // Records the WEPAY branch: 0x80 when WEPAY is present and 0x40 when it is absent.
                // Only 0x80 is tested below, so showWechatPay is read and registered only when
                // WEPAY is in the list.
                if ((dirtyFlags and 0x33L) != 0L) {
                    if (viewModelOPayChannelIndexOf0PayChannelWEPAY) {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                }
            }
            // Mask 0x34 covers a selected-channel change, a new model or invalidateAll. With a
            // null model, item stays null and both comparisons below are false.
            if ((dirtyFlags and 0x34L) != 0L) {


                    if (viewModel != null) {
                        // read viewModel.selectedPayChannel
                        ViewModelSelectedPayChannel = viewModel.selectedPayChannel
                    }
                updateLiveDataRegistration(2, ViewModelSelectedPayChannel)


                    if (ViewModelSelectedPayChannel != null) {
                        // read viewModel.selectedPayChannel.getValue()
                        item = ViewModelSelectedPayChannel.getValue()
                    }
                // read viewModel.selectedPayChannel.getValue() == PayChannel.ALIPAY
                itemEqualsPayChannelALIPAY1ViewModel = item == PayChannel.ALIPAY
                // read viewModel.selectedPayChannel.getValue() == PayChannel.WEPAY
                itemEqualsPayChannelWEPAY1ViewModel = item == PayChannel.WEPAY
                // These bits record which side of each drawable choice was taken: 0x200 or 0x100
                // for ALIPAY, 0x800 or 0x400 for WEPAY. Nothing later in the pass tests them.
                if ((dirtyFlags and 0x34L) != 0L) {
                    if (itemEqualsPayChannelALIPAY1ViewModel) {
                        dirtyFlags = dirtyFlags or 0x200L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                }
                if ((dirtyFlags and 0x34L) != 0L) {
                    if (itemEqualsPayChannelWEPAY1ViewModel) {
                        dirtyFlags = dirtyFlags or 0x800L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                }
                // The ImageView of the selected channel gets the first resource id and the other
                // gets the second. With ALIPAY selected, mboundView2 shows the first and
                // mboundView4 the second; with no selection, both show the second.
                drawableViewModelOPayChannelAvailableImageView2Do2Dandroid2EquipR1drawable2DalipayAvailableImageView4Do4DandroidViewEquipR1drawable2DwepayViewDrawable = if (itemEqualsPayChannelALIPAY1ViewModel)
                        AppCompatResources.getDrawable(this.mboundView2.context, 2131231406) else
                        AppCompatResources.getDrawable(this.mboundView2.context, 2131231407)
                drawableViewModelOPayChannelAvailableImageView4Do4DandroidViewEquipR1drawable2DalipayAvailableImageView2Do2Dandroid2EquipR1drawable2DwepayViewDrawable = if (itemEqualsPayChannelWEPAY1ViewModel)
                        AppCompatResources.getDrawable(this.mboundView4.context, 2131231406) else
                        AppCompatResources.getDrawable(this.mboundView4.context, 2131231407)
            }
        }
        // Runs only when WEPAY was found in payChannels during a 0x33 pass. Otherwise
        // showWechatPay is neither read nor re-registered here, and its unboxed value stays false.
        if ((dirtyFlags and 0x80L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.showWechatPay
                    viewModelOShowWechatPay = viewModel.wechatPaySupported
                }
            updateLiveDataRegistration(0, viewModelOShowWechatPay)


                if (viewModelOShowWechatPay != null) {
                    // read viewModel.showWechatPay.getValue()
                    viewModelOShowWechatPayGetValue = viewModelOShowWechatPay.getValue()
                }

                // read viewModel.showWechatPay.getValue()
                viewModelOShowWechatPayGetValueJavaLangBooleanFalseViewModelO2 = ViewDataBinding.safeUnbox(viewModelOShowWechatPayGetValue)
        }
        // WeChat pay is enabled only when it is in the channel list and showWechatPay is true
        val itemEqualsPayChannelWEPAYviewModelOShowWechatPayGetValueviewModelOShowWechatPay1ViewModel: Boolean = (dirtyFlags and 0x33L) != 0L && viewModelOPayChannelIndexOf0PayChannelWEPAY && viewModelOShowWechatPayGetValueJavaLangBooleanFalseViewModelO2
        // The Alipay tile is enabled only while ALIPAY is in payChannels. A null list or a null
        // model leaves it disabled.
        if ((dirtyFlags and 0x32L) != 0L) {
            ViewListenerAdapter.setEnabled(this.mboundView1, viewModelOPayChannelAvailable)
        }
        // One-time setup after invalidateAll: the click dispatchers of both tiles and the 6.0f
        // dimension of mboundView5, the view that also takes the pay listener.
        if ((dirtyFlags and 0x20L) != 0L) {
            ViewListenerAdapter.setOnClickListener(this.mboundView1, mCallback29)
            ViewListenerAdapter.setOnClickListener(this.mboundView3, mCallback30)
            DimensionAdapter.setDimension(this.mboundView5, 6.0f)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, drawableViewModelOPayChannelAvailableImageView2Do2Dandroid2EquipR1drawable2DalipayAvailableImageView4Do4DandroidViewEquipR1drawable2DwepayViewDrawable)
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, drawableViewModelOPayChannelAvailableImageView4Do4DandroidViewEquipR1drawable2DalipayAvailableImageView2Do2Dandroid2EquipR1drawable2DwepayViewDrawable)
        }
        // The tile is enabled only when the 0x33 mask, WEPAY membership and showWechatPay all
        // hold. For example, payChannels [ALIPAY, WEPAY] with showWechatPay true enables
        // mboundView3, while showWechatPay null unboxes to false and disables it.
        if ((dirtyFlags and 0x33L) != 0L) {
            ViewListenerAdapter.setEnabled(this.mboundView3, itemEqualsPayChannelWEPAYviewModelOShowWechatPayGetValueviewModelOShowWechatPay1ViewModel)
        }
        if ((dirtyFlags and 0x28L) != 0L) {
            // Passing a null listener clears the one set earlier.
            ViewListenerAdapter.setOnClickListener(this.mboundView5, pageOnClickPayAndroidViewViewOnClickListener)
        }
    }
 
    /**
     * Holds one VipFragment and forwards its click. setValue returns null for a null fragment, so
     * no listener is attached in that case, which is what keeps the !! in onClick from failing.
     */
    class OnClickListenerImpl : View.OnClickListener{
        private var value: VipFragment? = null
        fun setValue(value: VipFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }
        /**
         * Passes the fragment's lazily created login observer, its context and a PayClickAction
         * built on the fragment to LoginHelper.requireLogin. requireContext throws if the fragment
         * is not attached.
         */
        override fun onClick(view: View) {
            val value = this.value!!
            val observer: AhzxLoginActivity.LoginResultLauncherLifecycleObserver = value.loginLauncherObserverLazy.value
            val context: Context = value.requireContext()
            AhzxLoginActivity.LoginHelper.requireLogin(observer, context, null, null, PayClickAction(value))
        }
    }
    
    /**
     * Id 1 comes from mboundView1 and selects ALIPAY; id 2 comes from mboundView3 and selects
     * WEPAY. Nothing happens while no model is bound.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when(sourceId) {
            1 -> {
                // viewModel
                val viewModel1: AhzxVipViewModel? = mViewModel
                if (viewModel1 != null) {
                    // viewModel.selectPayChannel(PayChannel.ALIPAY)
                    viewModel1.selectPayChannel(PayChannel.ALIPAY)
                }
            }
            2 -> {
                // viewModel
                val viewModel3: AhzxVipViewModel? = mViewModel
                if (viewModel3 != null) {
                    // viewModel.selectPayChannel(PayChannel.WEPAY)
                    viewModel3.selectPayChannel(PayChannel.WEPAY)
                }
            }
        }
    }

        /**
         * Bits of the bindings that still have to be applied.
         */
        private var mDirtyFlags: Long = -1L
    /* flag mapping
        flag 0 (0x1L): viewModel.showWechatPay
        flag 1 (0x2L): viewModel.payChannels
        flag 2 (0x4L): viewModel.selectedPayChannel
        flag 3 (0x8L): page
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.payChannels contains PayChannel.WEPAY ? viewModel.showWechatPay.getValue() : false
        flag 7 (0x80L): viewModel.payChannels contains PayChannel.WEPAY ? viewModel.showWechatPay.getValue() : false
        flag 8 (0x100L): viewModel.selectedPayChannel.getValue() == PayChannel.ALIPAY ? drawable 2131231406 : drawable 2131231407
        flag 9 (0x200L): viewModel.selectedPayChannel.getValue() == PayChannel.ALIPAY ? drawable 2131231406 : drawable 2131231407
        flag 10 (0x400L): viewModel.selectedPayChannel.getValue() == PayChannel.WEPAY ? drawable 2131231406 : drawable 2131231407
        flag 11 (0x800L): viewModel.selectedPayChannel.getValue() == PayChannel.WEPAY ? drawable 2131231406 : drawable 2131231407
    flag mapping end*/
    private val mboundView0: FrameLayout = os[0] as FrameLayout
    /**
     * mboundView1 and mboundView3 are the channel tiles, which carry the clicks and the enabled
     * states. mboundView2 and mboundView4 are their ImageViews, and mboundView5 takes the pay
     * listener.
     */
    private val mboundView1: QMUIRoundFrameLayout = os[1] as QMUIRoundFrameLayout
    private val mboundView2: ImageView = os[2] as ImageView
    private val mboundView3: QMUIRoundFrameLayout = os[3] as QMUIRoundFrameLayout
    private val mboundView4: ImageView = os[4] as ImageView
    private val mboundView5: LinearLayout = os[5] as LinearLayout
    /**
     * mCallback29 dispatches id 1 and mCallback30 dispatches id 2 to _internalCallbackOnClick.
     */
    private val mCallback29: View.OnClickListener?
    private val mCallback30: View.OnClickListener?

        init {
            this.mboundView0.setTag(null)
            this.mboundView1.setTag(null)
            this.mboundView2.setTag(null)
            this.mboundView3.setTag(null)
            this.mboundView4.setTag(null)
            this.mboundView5.setTag(null)
            setRootTag(view)
            // listeners
            mCallback29 = CallbackDispatcher(this, 1)
            mCallback30 = CallbackDispatcher(this, 2)
            // Replaces the starting flags of -1 with 0x20 and requests the first pass.
            invalidateAll()
        }

        /**
         * True while any bit is still set.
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
                // 0x20 falls inside every mask that executeBindings tests against mDirtyFlags
                // (0x28, 0x37, 0x33, 0x32, 0x34 and 0x20), so one pass refreshes every view.
                mDirtyFlags = 0x20L
            }
            requestRebind()
        }

        /**
         * Field id 0 marks bit 0x1. Any other id returns false and causes no rebind.
         */
        private fun onChangeViewModelOShowWechatPay(ViewModelShowWechatPay: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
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
        /**
         * A list change marks 0x2, which re-evaluates the enabled states of both tiles.
         */
        private fun onChangeViewModelOPayChannelEnableList(ViewModelPayChannels: ObservableArrayList<PayChannel>?, fieldId: Int): Boolean {
            when (fieldId) {
                0 -> {
                    synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
            }
            return false
        }
        /**
         * A change marks 0x4, which re-reads the selection and swaps both drawables.
         */
        private fun onChangeViewModelOPayChannel(ViewModelSelectedPayChannel: MutableLiveData<PayChannel?>?, fieldId: Int): Boolean {
            when (fieldId) {
                0 -> {
                    synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    return true
                }
            }
            return false
        }
    /**
     * Kept across passes so that the pay listener object is built at most once per binding.
     */
    private var mPageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null

        companion object {
        
            private val sIncludes: ViewDataBinding.IncludedLayouts? = null

            private val sViewsWithIds: SparseIntArray?

            init {
                // Maps each id-only view to its slot from 6 to 11. The constructor then casts
                // these slots to the base class fields; for example, R.id.protocol lands in slot
                // 11 as a TextView.
                val views: SparseIntArray = SparseIntArray()
                sViewsWithIds = views
                views.put(R.id.header_layout, 6)
                views.put(R.id.priceRecyclerView, 7)
                views.put(R.id.commentRecyclerView, 8)
                views.put(R.id.problemRecyclerView, 9)
                views.put(R.id.tv_alert_cont, 10)
                views.put(R.id.protocol, 11)
            }
        }
}
