/*
 * Keeps the feedback screen's views and a FeedbackViewModel in step, and routes the screen's
 * clicks. Setters and LiveData change callbacks OR bits into mDirtyFlags under a lock and request
 * a rebind. executeBindings then takes and clears those bits, refreshes only the views they cover,
 * and re-registers the contact and content LiveData as it reads them. Text typed into the two
 * EditTexts flows back into the same LiveData through the inverse listeners. Taps on layoutType go
 * through CallbackDispatcher to the page, and taps on tvHandleSubmit go to OnClickListenerImpl,
 * which checks the form and starts the submit.
 */
package com.galtalin.lib.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import bindingadapter.ViewListenerAdapter
import callback.CallbackDispatcher
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.coroutine.CoroutineTask
import com.galtalin.wxpay.lib.R
import com.galtalin.lib.module.mine.feedback.FeedbackFragment
import com.galtalin.lib.module.mine.feedback.FeedbackViewModel
import com.galtalin.lib.module.mine.feedback.onSubmitFailureAction
import com.galtalin.lib.module.mine.feedback.onSubmitSuccessAction
import com.galtalin.lib.module.mine.feedback.submit
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import java.util.regex.Pattern
import toast.ToastUtils

/**
 * Generated code from Databinding. Do not modify!
 */
open class FragmentFeedbackBindingImpl: FragmentFeedbackBinding, CallbackDispatcher.Listener {

    /**
     * Kept across rebinds so that a new view model reuses one listener object through setValue
     * instead of allocating another.
     */
    private var mViewModelOnClickSubmitAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * Bit 0x1 is the contact LiveData, 0x2 the content LiveData, 0x4 the page, 0x8 the view model
     * and 0x10 a full rebind. It starts with all bits set, and the constructor's invalidateAll
     * replaces that with 0x10.
     */
    private var mDirtyFlags = -1L

    @NonNull
    private val mboundView0: RelativeLayout
    @NonNull
    private val mboundView2: EditText
    @Nullable
    private val mCallback3: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)) {
    }
    /**
     * Slots 5 to 9 of bindings are filled through sViewsWithIds. The 2 passed to super is the
     * count of local field ids, matching LiveData slots 0 and 1 in updateLiveDataRegistration.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 2
        , bindings[7] as QMUIRoundFrameLayout
        , bindings[3] as EditText
        , bindings[9] as QMUIRoundFrameLayout
        , bindings[1] as QMUIRoundLinearLayout
        , bindings[4] as QMUIRoundButton
        , bindings[8] as TextView
        , bindings[6] as TextView
        , bindings[5] as TextView
        ) {
        // The bound views carry binding tags in the layout, and these are cleared once mapBindings
        // has found the views.
        this.editPhone.setTag(null)
        this.layoutType.setTag(null)
        this.mboundView0 = bindings[0] as RelativeLayout
        this.mboundView0.setTag(null)
        this.mboundView2 = bindings[2] as EditText
        this.mboundView2.setTag(null)
        this.tvHandleSubmit.setTag(null)
        setRootTag(root)
        // listeners
        mCallback3 = CallbackDispatcher(this, 1)
        invalidateAll()
    }

    /**
     * This assigns rather than ORs, so any pending bits are replaced by 0x10. Because 0x10 is part
     * of every mask tested in executeBindings, every view is still refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L
        }
        requestRebind()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Returns false for an id this layout does not declare, so the caller can tell that the
     * variable was ignored.
     */
    override fun setVariable(variableId: Int, variable: Any?) : Boolean  {
        var variableSet = true
        if (20 == variableId) {
            setPage(variable as FeedbackFragment?)
        }
        else if (24 == variableId) {
            setViewModel(variable as FeedbackViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    /**
     * Bit 0x4 is in no mask of executeBindings, because the page is read from mPage only when
     * layoutType is clicked.
     */
    override fun setPage(Page: FeedbackFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }
    /**
     * Bit 0x8 makes the next executeBindings re-read both LiveData fields and rebuild the submit
     * listener.
     */
    override fun setViewModel(ViewModel: FeedbackViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Local id 0 is the LiveData registered from viewModel.contact, and 1 is the one from
     * viewModel.content. Returning true tells the base class that a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOEmail(`object` as MutableLiveData<String>?, fieldId)
            }
            1 -> {
                return onChangeViewModelOContent(`object` as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }
    /**
     * Only fieldId 0, the whole-object change, marks the view dirty; any other id is ignored.
     */
    private fun onChangeViewModelOEmail(ViewModelOEmail: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelOContent(ViewModelOContent: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Example: after setViewModel alone the flags are 0x8. That value hits 0x19, 0x1A and 0x18 but
     * not 0x10, so both texts and the submit listener are refreshed, while the text watchers and
     * the layoutType listener stay as attached.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // Taking and zeroing the flags in one locked step means changes that arrive during the
        // rebind set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var androidxDatabindingViewDataBindingSafeUnboxViewModelOEmail: MutableLiveData<String>? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelOContent: MutableLiveData<String>? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelOContentGet: String? = null
        var ViewModelOEmailGet: String? = null
        var viewModel: FeedbackViewModel? = mViewModel
        var viewModelOnClickSubmitAndroidViewViewOnClickListener: OnClickListenerImpl? = null

        if ((dirtyFlags and 0x1BL) != 0L) {


            if ((dirtyFlags and 0x19L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.email
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOEmail = viewModel.contact
                    }
                    // Called even when the view model or contact is null, so an earlier observed
                    // LiveData is dropped and the current one is observed.
                    updateLiveDataRegistration(0, androidxDatabindingViewDataBindingSafeUnboxViewModelOEmail)


                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelOEmail != null) {
                        // read viewModel.email.getValue()
                        ViewModelOEmailGet = androidxDatabindingViewDataBindingSafeUnboxViewModelOEmail.value
                    }
            }
            if ((dirtyFlags and 0x1AL) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.content
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOContent = viewModel.content
                    }
                    // Same re-registration, for slot 1.
                    updateLiveDataRegistration(1, androidxDatabindingViewDataBindingSafeUnboxViewModelOContent)


                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelOContent != null) {
                        // read viewModel.content.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOContentGet = androidxDatabindingViewDataBindingSafeUnboxViewModelOContent.value
                    }
            }
            if ((dirtyFlags and 0x18L) != 0L) {

                if (viewModel != null) {
                    // OnClickListenerImpl is created once, on first need, and is then pointed at
                    // whichever view model is current.
                    if (mViewModelOnClickSubmitAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickSubmitAndroidViewViewOnClickListener = OnClickListenerImpl()
                        viewModelOnClickSubmitAndroidViewViewOnClickListener = mViewModelOnClickSubmitAndroidViewViewOnClickListener!!.setValue(viewModel)
                    }
                    else {
                        viewModelOnClickSubmitAndroidViewViewOnClickListener = mViewModelOnClickSubmitAndroidViewViewOnClickListener!!.setValue(viewModel)
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags and 0x19L) != 0L) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            // This stops the round trip through the inverse listener from looping.
            TextViewBindingAdapter.setText(this.editPhone, ViewModelOEmailGet)
        }
        // Runs only on a full rebind. The watchers and the layoutType listener are attached once
        // and read mViewModel or mPage whenever they fire.
        if ((dirtyFlags and 0x10L) != 0L) {

            TextViewBindingAdapter.setTextWatcher(this.editPhone, null, null, null, editPhoneandroidTextAttrChanged)
            ViewListenerAdapter.setClickListener(this.layoutType, mCallback3)
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged)
        }
        if ((dirtyFlags and 0x1AL) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelOContentGet)
        }
        if ((dirtyFlags and 0x18L) != 0L) {

            // Receives null when there is no view model, which removes the submit click handler.
            ViewListenerAdapter.setClickListener(this.tvHandleSubmit, viewModelOnClickSubmitAndroidViewViewOnClickListener)
        }
    }
    // Listener Stub Implementations
    // callback impls
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        // page
        var pageJavaLangObjectNull: FeedbackFragment? = mPage
        // page != null
        var pagePageJavaLangObjectNull = false



        // mPage is first copied to a local, so a concurrent setPage cannot null it between the
        // check and the call.
        pagePageJavaLangObjectNull = (pageJavaLangObjectNull) != (null)
        if (pagePageJavaLangObjectNull) {




            pageJavaLangObjectNull!!.showTypeDialog()
        }
    }
    /**
     * Checks the form in a fixed order: question type chosen, content present, contact present,
     * contact matching the address pattern. The first failure shows a toast and stops, and only a
     * full pass starts the submit coroutine.
     */
    class OnClickListenerImpl: View.OnClickListener{
        private var value: FeedbackViewModel? = null

        override fun onClick( v:  View ) {
            // Non-null here because executeBindings attaches this listener only after setValue has
            // received a view model; setValue(null) returns null and no listener is attached.
            val value = this.value!!
            // A null type counts as chosen and falls through to the content check. Only the value
            // 0 sends the user back to type selection.
            val type = value.questionType.value
            val app = value.app
            // type 0 means no problem type has been chosen yet
            if (type == null || type != 0) {
                val content = value.content.value
                val message: String
                if (content.isNullOrEmpty()) {
                    message = "\u8bf7\u8f93\u5165\u4f60\u8981\u53cd\u9988\u7684\u5185\u5bb9\u6216\u95ee\u9898~"
                } else {
                    val email = value.contact
                    if (email.value.isNullOrEmpty()) {
                        message = "\u8bf7\u8f93\u5165\u90ae\u7bb1\u5730\u5740~"
                    } else {
                        if (Pattern.matches("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$", email.value)) {
                            // submit runs in a coroutine tied to the view model. The success and
                            // failure hooks are registered on the returned task, and the return
                            // below skips the toast.
                            val task = BaseViewModel.launch(value) { value.submit() }
                            CoroutineTask.onSuccess(task) { value.onSubmitSuccessAction() }
                            CoroutineTask.onFailure(task) { value.onSubmitFailureAction(it) }
                            return
                        }
                        message = "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u90ae\u7bb1\u5730\u5740~"
                    }
                }
                ToastUtils.show(app, message)
            } else {
                ToastUtils.show(app, "\u8bf7\u9009\u62e9\u95ee\u9898\u7c7b\u578b")
                // Besides the toast, the view model's listener, if one is set, is asked to open
                // type selection.
                value.listener?.onSelectType()
            }
        }

        /**
         * Returns null for a null view model, so the click handler is removed rather than left
         * with nothing to act on.
         */
        fun setValue( value:  FeedbackViewModel? ): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
    //listener impls
    private val editPhoneandroidTextAttrChanged = object : InverseBindingListener {
        // Fires on each text change in editPhone and writes the text into viewModel.contact. That
        // LiveData change then comes back through onFieldChange as bit 0x1.
        override fun onChange() {
            // Inverse of viewModel.email.getValue()
            var ViewModelOEmailGetViewModelOEmailnull: String = TextViewBindingAdapter.getTextString(editPhone)
            // viewModel
            var viewModel: FeedbackViewModel? = mViewModel


            if (viewModel != null) {
                // read viewModel.email
                val viewModelOEmail = viewModel.contact
                if (viewModelOEmail != null) {
                    viewModelOEmail.setValue(ViewModelOEmailGetViewModelOEmailnull)
                }
            }
        }
    }
    private val mboundView2androidTextAttrChanged = object : InverseBindingListener {
        // Same path for mboundView2 and viewModel.content, whose change comes back as bit 0x2.
        override fun onChange() {
            // Inverse of viewModel.content.getValue()
            var ViewModelOContentGetViewModelOContentnull: String = TextViewBindingAdapter.getTextString(mboundView2)
            // viewModel
            var viewModel: FeedbackViewModel? = mViewModel


            if (viewModel != null) {
                // read viewModel.content
                val viewModelOContent = viewModel.content
                if (viewModelOContent != null) {
                    viewModelOContent.setValue(ViewModelOContentGetViewModelOContentnull)
                }
            }
        }
    }
    companion object {
        @JvmStatic private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the ids of views without binding tags to the bindings slots 5 to 9 that the
         * constructor reads.
         */
        @JvmStatic private val sViewsWithIds: SparseIntArray? = SparseIntArray()
        init
        {
            sViewsWithIds!!.put(R.id.tv_type_desc, 5)
            sViewsWithIds!!.put(R.id.tv_tit, 6)
            sViewsWithIds!!.put(R.id.edit_feedback_cont, 7)
            sViewsWithIds!!.put(R.id.tv_phone, 8)
            sViewsWithIds!!.put(R.id.layout_edit_email, 9)
        }
    }
}
