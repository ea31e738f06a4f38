/*
 * Binds the exam list screen's views to an ExaminationListViewModel and its hosting
 * ExaminationListFragment through androidx data binding. Eight LiveData fields of the view model
 * are observed in numbered slots. Each change to them, and each call to setPage, setViewModel or
 * invalidateAll, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * those bits and refreshes only the views whose masks match: the answered/total counter, the right
 * and wrong counts, the countdown label, two colour-swapped tabs and which of two header views is
 * visible. Clicks return through five CallbackDispatcher instances, routed by id into
 * _internalCallbackOnClick, or through OnClickListenerImpl, which closes the activity.
 */
package com.sollalia.drivingtest.app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import text.StringUtils
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bindingadapters.BindingAdapters
import callback.CallbackDispatcher
import com.sollalia.drivingtest.app.R
import com.sollalia.drivingtest.app.module.home.examination.ExaminationListFragment
import com.sollalia.drivingtest.app.module.home.examination.ExaminationListViewModel
import com.sollalia.drivingtest.app.module.home.examination.ContinueOrReviewLauncher
import com.sollalia.drivingtest.app.module.home.examination.ExaminationSubmitLauncher
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.to.aboomy.pager2banner.Banner
import radius.ViewRadiusAdapter
import bindingadapter.ViewListenerAdapter

/**
 * The 8 passed to the base class is the number of observed LiveData slots, matching localFieldId 0
 * to 7 in onFieldChange. Array slots 16, 17, 18 and 15 become the base class's FrameLayout,
 * Banner, RecyclerView and SwipeRefreshLayout. The first three are located through sViewsWithIds.
 */
class FragmentExaminationListviewBindingImpl private constructor(c: DataBindingComponent?, v: View, o: Array<Any?>) : FragmentExaminationListviewBinding(c, v, 8, o[16] as FrameLayout, o[17] as Banner, o[18] as RecyclerView, o[15] as SwipeRefreshLayout), CallbackDispatcher.Listener {
    /**
     * Pending-work bit set. Bits 1 to 128 are the eight LiveData slots in onFieldChange order, 256
     * is the page, 512 the view model and 1024 a full rebind. The starting -1 is replaced by 1024
     * once init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView10: TextView
    private val mboundView11: TextView
    private val mboundView12: TextView
    private val mboundView13: LinearLayout
    private val mboundView14: ImageView
    private val mboundView2: LinearLayout
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: QMUIRoundLinearLayout
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: View
    private val mboundView9: LinearLayout
    /**
     * Created the first time executeBindings needs it, then reused on later passes with only its
     * fragment swapped.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Created once in init. Each carries one of the ids 1 to 5 that _internalCallbackOnClick
     * switches on, and executeBindings attaches them only on a full rebind.
     */
    private val mCallback2: View.OnClickListener?
    private val mCallback5: View.OnClickListener?
    private val mCallback1: View.OnClickListener?
    private val mCallback4: View.OnClickListener?
    private val mCallback3: View.OnClickListener?

    init {
        // Each mapped view is cast to its layout type, so a layout that disagrees fails here with
        // ClassCastException, and then has its tag cleared.
        this.mboundView0 = o[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = o[1] as LinearLayout
        this.mboundView1.setTag(null)
        this.mboundView10 = o[10] as TextView
        this.mboundView10.setTag(null)
        this.mboundView11 = o[11] as TextView
        this.mboundView11.setTag(null)
        this.mboundView12 = o[12] as TextView
        this.mboundView12.setTag(null)
        this.mboundView13 = o[13] as LinearLayout
        this.mboundView13.setTag(null)
        this.mboundView14 = o[14] as ImageView
        this.mboundView14.setTag(null)
        this.mboundView2 = o[2] as LinearLayout
        this.mboundView2.setTag(null)
        this.mboundView3 = o[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = o[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = o[5] as QMUIRoundLinearLayout
        this.mboundView5.setTag(null)
        this.mboundView6 = o[6] as TextView
        this.mboundView6.setTag(null)
        this.mboundView7 = o[7] as TextView
        this.mboundView7.setTag(null)
        this.mboundView8 = o[8] as View
        this.mboundView8.setTag(null)
        this.mboundView9 = o[9] as LinearLayout
        this.mboundView9.setTag(null)
        this.refreshLayoutView.setTag(null)
        // Tags the root view with this binding so the binding can later be retrieved from that
        // view.
        setRootTag(v)
        this.mCallback2 = CallbackDispatcher(this, 2)
        this.mCallback5 = CallbackDispatcher(this, 5)
        this.mCallback1 = CallbackDispatcher(this, 1)
        this.mCallback4 = CallbackDispatcher(this, 4)
        this.mCallback3 = CallbackDispatcher(this, 3)
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // every listener.
        invalidateAll()
    }

    /**
     * Public entry point. It maps 19 view slots from the root, finding three of them by id through
     * sViewsWithIds, then hands the array to the private constructor.
     */
    constructor(c: DataBindingComponent?, v: View) : this(c, v, ViewDataBinding.mapBindings(c, v, 19, sIncludes, sViewsWithIds))

    /**
     * Ids map to views as attached in executeBindings: 1 is mboundView4, 2 is mboundView5, 3 and 4
     * are mboundView8 and mboundView9, and 5 is mboundView13. With no page set, every case does
     * nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                // Reads mPage once, so the null check still holds for the whole block even if
                // setPage runs in the meantime.
                val pageLocal = this.mPage
                if (pageLocal != null) {
                    val model = pageLocal.getViewModel()
                    val activity = pageLocal.requireActivity()
                    // The title, continue text and confirm text change only with isCompleted.
                    // Their content is passed through unchanged.
                    val title = if (pageLocal.getViewModel().isCompleted.value == true) "\u8003\u8bd5\u7ed3\u675f" else "\u9000\u51fa\u7b54\u9898"
                    // A null answerIndex shows here as null. The next line, though, needs both
                    // totalCount and answerIndex to hold values or !! throws. With 100 questions
                    // and index 40 the unanswered text is 60.
                    val answeredText = pageLocal.getViewModel().answerIndex.value.toString()
                    val unansweredText = (pageLocal.getViewModel().totalCount.value!! - pageLocal.getViewModel().answerIndex.value!!).toString()
                    // Exam type 1 counts one point per correct answer, the others two
                    val scoreText = if (pageLocal.getViewModel().subjectType == 1) {
                        // The Int's text form is used directly, so a null rightCount shows as
                        // null. The other branch instead throws on null; for rightCount 45 it
                        // yields 90.
                        pageLocal.getViewModel().rightCount.value.toString()
                    } else {
                        (pageLocal.getViewModel().rightCount.value!! * 2).toString()
                    }
                    val continueText = if (pageLocal.getViewModel().isCompleted.value == true) "\u67e5\u770b\u8bd5\u5377" else "\u7ee7\u7eed\u7b54\u9898"
                    ExaminationListViewModel.showSubmitDialog(activity, title, answeredText, unansweredText, scoreText, continueText, "\u786e\u8ba4\u9000\u51fa", ContinueOrReviewLauncher(pageLocal), ExaminationSubmitLauncher(pageLocal))
                }
            }
            2 -> {
                val pageLocal = this.mPage
                if (pageLocal != null) {
                    // Flips answerMode: true becomes false and false becomes true. A null value
                    // does not equal false, so it becomes false. The new value reaches the tab
                    // colours through the slot 2 observer.
                    pageLocal.getViewModel().answerMode.value = pageLocal.getViewModel().answerMode.value == false
                }
            }
            3, 4 -> {
                val pageLocal = this.mPage
                if (pageLocal != null) {
                    // Clicks on mboundView8 and mboundView9 both land here.
                    pageLocal.toggleFlag()
                }
            }
            5 -> {
                val pageLocal = this.mPage
                if (pageLocal != null) {
                    // Same flip rule as answerMode, null included. The slot 6 observer then swaps
                    // the background of mboundView14.
                    pageLocal.getViewModel().autoAdvance.value = pageLocal.getViewModel().autoAdvance.value == false
                }
            }
        }
    }

    /**
     * True while any dirty bit is set, including the lone 1024 bit that invalidateAll leaves.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return (this.mDirtyFlags != 0L)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. No pending work is lost, because 1024 falls inside every
            // mask executeBindings tests.
            mDirtyFlags = 1024
        }
        requestRebind()
    }

    /**
     * Routes a change from observed slot localFieldId to its handler; these slot numbers must
     * match the updateLiveDataRegistration calls in executeBindings. Returning true makes
     * ViewDataBinding schedule a rebind, and an unknown slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOErrorCount(o as MutableLiveData<Int?>?, fieldId)
            1 -> return onChangeViewModelOAnsweredCount(o as MutableLiveData<Int?>?, fieldId)
            2 -> return onChangeViewModelAnswerMode(o as MutableLiveData<Boolean?>?, fieldId)
            3 -> return onChangeViewModelOQuestionCount(o as MutableLiveData<Int?>?, fieldId)
            4 -> return onChangeViewModelOCorrectCount(o as MutableLiveData<Int?>?, fieldId)
            5 -> return onChangeViewModelOOpenIndex(o as MutableLiveData<Boolean?>?, fieldId)
            6 -> return onChangeViewModelOAutoNext(o as MutableLiveData<Boolean?>?, fieldId)
            7 -> return onChangeViewModelOCountdownText(o as MutableLiveData<String?>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0, a change of the LiveData's whole value, sets bit 1; any other fieldId is
     * ignored and returns false. The seven handlers below follow the same pattern with bits 2, 4,
     * 8, 16, 32, 64 and 128.
     */
    private fun onChangeViewModelOErrorCount(LiveData: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 1
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOAnsweredCount(LiveData: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 2
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelAnswerMode(LiveData: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 4
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOQuestionCount(LiveData: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 8
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOCorrectCount(LiveData: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 16
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOOpenIndex(LiveData: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 32
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOAutoNext(LiveData: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 64
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOCountdownText(LiveData: MutableLiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 128
                }
                return true
            }
        }
        return false
    }

    /**
     * Ids 20 and 24 select the page and the view model. Any other id returns false, so the caller
     * learns this binding did not take the variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            20 -> setPage(variable as ExaminationListFragment?)
            24 -> setViewModel(variable as ExaminationListViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Bit 256 joins the full-rebind bit in mask 0x500, which rebuilds only the back listener on
     * mboundView1. A page change alone recomputes no LiveData values. It does, however, give the
     * click callbacks a fragment to act on.
     */
    override fun setPage(Page: ExaminationListFragment?) {
        this.mPage = Page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 256
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    /**
     * Bit 512 lies in every value mask (0x6ff, 0x600, 0x601 and the rest). A new view model
     * therefore recomputes every text and re-registers all eight observers against its LiveData.
     */
    override fun setViewModel(ViewModel: ExaminationListViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 512
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlagsOErrorCount: Long = 0
        // Snapshot and clear under the lock. A change that arrives while the views update sets
        // fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlagsOErrorCount = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val pageLocal = this.mPage
        val viewModelLocal = this.mViewModel
        var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        // 0x500 means page or full rebind. When mPage is null the local listener stays null, and
        // mboundView1 is given a null click listener further down.
        if (dirtyFlagsOErrorCount and 0x500L != 0L && pageLocal != null) {
            var mPageOnClickBackAndroidViewViewOnClickListenerTmp = this.mPageOnClickBackAndroidViewViewOnClickListener
            if (mPageOnClickBackAndroidViewViewOnClickListenerTmp == null) {
                mPageOnClickBackAndroidViewViewOnClickListenerTmp = OnClickListenerImpl()
                this.mPageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListenerTmp
            }
            // Returns the same cached instance here, since pageLocal is known to be non-null.
            mPageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListenerTmp.setValue(pageLocal)
        }
        var isPageMode2 = false
        var notPageMode2 = false
        var pageModeValue = 0
        var mViewModelOErrorCountJavaLangObjectNullMViewModelOErrorCountGetValue: String? = null
        var mViewModelOAnsweredCountJavaLangStringMViewModelOQuestionCountGetValue: String? = null
        var tabAnswerBgColor: String? = null
        var tabAnswerTextColor: String? = null
        var tabOtherBgColor: String? = null
        var tabOtherTextColor: String? = null
        var mViewModelOCorrectCountText: String? = null
        var safeUnbox11 = false
        var dirtyFlagsUpViewColor = 0
        var countdownText: String? = null
        // 0x6ff covers the eight LiveData bits, the view model bit and the full-rebind bit. A
        // page-only change (256) skips all value work.
        if (dirtyFlagsOErrorCount and 0x6ffL != 0L) {
            if (dirtyFlagsOErrorCount and 0x600L != 0L) {
                // A null view model counts as mode 0.
                pageModeValue = if (viewModelLocal != null) viewModelLocal.examinationType else 0
                isPageMode2 = pageModeValue == 2
                notPageMode2 = pageModeValue != 2
                // These high bits only carry the mode decision to the visibility step. Any mode
                // other than 2 sets both 0x800000 and 0x100000; mode 2 sets neither of them.
                dirtyFlagsOErrorCount = if (isPageMode2) dirtyFlagsOErrorCount or 0x1000000L else dirtyFlagsOErrorCount or 0x800000L
                dirtyFlagsOErrorCount = if (notPageMode2) dirtyFlagsOErrorCount or 0x100000L else dirtyFlagsOErrorCount or 0x80000L
            }
            if (dirtyFlagsOErrorCount and 0x601L != 0L) {
                val mViewModelOErrorCount = if (viewModelLocal != null) viewModelLocal.wrongCount else null
                // Registers the current wrongCount LiveData in slot 0, so later value changes
                // arrive through onFieldChange with localFieldId 0. Re-registering on each pass
                // follows a replaced view model.
                updateLiveDataRegistration(0, mViewModelOErrorCount)
                val mViewModelOErrorCountGetValue = if (mViewModelOErrorCount != null) mViewModelOErrorCount.value else null
                // String concatenation turns a null LiveData or value into the text null; 3 wrong
                // answers show as 3.
                mViewModelOErrorCountJavaLangObjectNullMViewModelOErrorCountGetValue = "" + (mViewModelOErrorCountGetValue)
            }
            if (dirtyFlagsOErrorCount and 0x60aL != 0L) {
                val mViewModelOAnsweredCount = if (viewModelLocal != null) viewModelLocal.answerIndex else null
                val mViewModelOQuestionCount = if (viewModelLocal != null) viewModelLocal.totalCount else null
                updateLiveDataRegistration(1, mViewModelOAnsweredCount)
                updateLiveDataRegistration(3, mViewModelOQuestionCount)
                val mViewModelOAnsweredCountGetValue = if (mViewModelOAnsweredCount != null) mViewModelOAnsweredCount.value else null
                val mViewModelOQuestionCountGetValue = if (mViewModelOQuestionCount != null) mViewModelOQuestionCount.value else null
                // With answerIndex 3 and totalCount 20 this reads 3/20. Slots 1 and 3 are both
                // registered, because a change in either alters the text.
                mViewModelOAnsweredCountJavaLangStringMViewModelOQuestionCountGetValue = mViewModelOAnsweredCountGetValue.toString() + "/" + mViewModelOQuestionCountGetValue
            }
            if (dirtyFlagsOErrorCount and 0x604L != 0L) {
                val mViewModelAnswerMode = if (viewModelLocal != null) viewModelLocal.answerMode else null
                updateLiveDataRegistration(2, mViewModelAnswerMode)
                // safeUnbox turns a null answerMode into false, which takes the second colour pair
                // for mboundView6.
                val safeUnbox1 = ViewDataBinding.safeUnbox(if (mViewModelAnswerMode != null) mViewModelAnswerMode.value else null)
                dirtyFlagsOErrorCount = if (safeUnbox1) dirtyFlagsOErrorCount or 0x1000L or 0x10000L else dirtyFlagsOErrorCount or 0x800L or 0x8000L
                // mboundView6 and mboundView7 receive opposite pairs, so only one of them carries
                // the #3CA4FF background at a time. answerMode true highlights mboundView6; false
                // or null highlights mboundView7.
                tabAnswerBgColor = if (safeUnbox1) "#3CA4FF" else "#FFFFFFFF"
                tabAnswerTextColor = if (safeUnbox1) "#FFFFFFFF" else "#FF333333"
                val notAnswerMode = !safeUnbox1
                dirtyFlagsOErrorCount = if (notAnswerMode) dirtyFlagsOErrorCount or 0x4000L or 0x400000L else dirtyFlagsOErrorCount or 0x2000L or 0x200000L
                tabOtherTextColor = if (notAnswerMode) "#FFFFFFFF" else "#FF333333"
                tabOtherBgColor = if (notAnswerMode) "#3CA4FF" else "#FFFFFFFF"
            }
            if (dirtyFlagsOErrorCount and 0x610L != 0L) {
                val mViewModelOCorrectCount = if (viewModelLocal != null) viewModelLocal.rightCount else null
                updateLiveDataRegistration(4, mViewModelOCorrectCount)
                val mViewModelOCorrectCountGetValue = if (mViewModelOCorrectCount != null) mViewModelOCorrectCount.value else null
                mViewModelOCorrectCountText = "" + (mViewModelOCorrectCountGetValue)
            }
            if (dirtyFlagsOErrorCount and 0x620L != 0L) {
                val mViewModelOOpenIndex = if (viewModelLocal != null) viewModelLocal.showAnswerSheet else null
                updateLiveDataRegistration(5, mViewModelOOpenIndex)
                val mViewModelOOpenIndexGetValue = if (mViewModelOOpenIndex != null) mViewModelOOpenIndex.value else null
                // showAnswerSheet enables or disables mboundView8 and the refresh layout together.
                // A null value counts as false and disables both.
                safeUnbox11 = ViewDataBinding.safeUnbox(mViewModelOOpenIndexGetValue)
            }
            if (dirtyFlagsOErrorCount and 0x640L != 0L) {
                val mViewModelOAutoNext = if (viewModelLocal != null) viewModelLocal.autoAdvance else null
                updateLiveDataRegistration(6, mViewModelOAutoNext)
                val mViewModelOAutoNextGetValue = if (mViewModelOAutoNext != null) mViewModelOAutoNext.value else null
                val safeUnbox3 = ViewDataBinding.safeUnbox(mViewModelOAutoNextGetValue)
                dirtyFlagsOErrorCount = if (safeUnbox3) dirtyFlagsOErrorCount or 262144L else dirtyFlagsOErrorCount or 131072L
                // Picks one of two drawable resource ids for mboundView14 from autoAdvance; a null
                // value counts as false and takes the second id.
                dirtyFlagsUpViewColor = if (safeUnbox3) 2131231064 else 2131231063
            }
            if (dirtyFlagsOErrorCount and 0x680L != 0L) {
                val mViewModelOCountdownText = if (viewModelLocal != null) viewModelLocal.timeText else null
                updateLiveDataRegistration(7, mViewModelOCountdownText)
                val mViewModelOCountdownTextGetValue = if (mViewModelOCountdownText != null) mViewModelOCountdownText.value else null
                // Joins a fixed label with the timeText value through StringUtils.concat for
                // mboundView3.
                countdownText = StringUtils.concat("剩余时间：", mViewModelOCountdownTextGetValue)
            }
        }
        // mboundView2 shows in page mode 2 or 7, mboundView5 in every other mode
        var mboundView5Visible = dirtyFlagsOErrorCount and 0x100000L != 0L && pageModeValue != 7
        // Traced: mode 7 sets both high bits, so mboundView2 shows and mboundView5 hides. Mode 1
        // also sets both, giving mboundView5 shown and mboundView2 hidden. Mode 2 sets neither,
        // and the branch below turns mboundView2 on and keeps mboundView5 off.
        var mboundView2Visible = dirtyFlagsOErrorCount and 0x800000L != 0L && pageModeValue == 7
        val pageModeChanged = dirtyFlagsOErrorCount and 0x600L != 0L
        if (pageModeChanged) {
            if (!notPageMode2) {
                mboundView5Visible = false
            }
            if (isPageMode2) {
                mboundView2Visible = true
            }
        } else {
            // Without a mode change these values are never applied, since the setVisible calls run
            // only when pageModeChanged holds.
            mboundView2Visible = false
            mboundView5Visible = false
        }
        if (dirtyFlagsOErrorCount and 0x500L != 0L) {
            ViewListenerAdapter.setClickListener(this.mboundView1, mPageOnClickBackAndroidViewViewOnClickListener)
        }
        if (dirtyFlagsOErrorCount and 0x60aL != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, mViewModelOAnsweredCountJavaLangStringMViewModelOQuestionCountGetValue)
        }
        if (dirtyFlagsOErrorCount and 0x610L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, mViewModelOCorrectCountText)
        }
        if (dirtyFlagsOErrorCount and 0x601L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, mViewModelOErrorCountJavaLangObjectNullMViewModelOErrorCountGetValue)
        }
        // Only a full rebind attaches the fixed click listeners, the click scale and the corner
        // radii, since none of them depends on data. Afterwards only the bound values change.
        if (dirtyFlagsOErrorCount and 0x400L != 0L) {
            ViewListenerAdapter.setClickListener(this.mboundView13, mCallback5)
            BindingAdapters.setClickScale(this.mboundView4, 0.8f)
            ViewRadiusAdapter.setRadius(this.mboundView4, 100f)
            ViewListenerAdapter.setClickListener(this.mboundView4, mCallback1)
            ViewListenerAdapter.setClickListener(this.mboundView5, mCallback2)
            ViewRadiusAdapter.setRadius(this.mboundView6, 6f)
            ViewRadiusAdapter.setRadius(this.mboundView7, 6f)
            ViewListenerAdapter.setClickListener(this.mboundView8, mCallback3)
            ViewListenerAdapter.setClickListener(this.mboundView9, mCallback4)
        }
        if (dirtyFlagsOErrorCount and 0x640L != 0L) {
            // The resource id was chosen from autoAdvance in the value step under the same mask.
            this.mboundView14.setBackgroundResource(dirtyFlagsUpViewColor)
        }
        if (pageModeChanged) {
            ViewListenerAdapter.setVisible(this.mboundView2, mboundView2Visible)
            ViewListenerAdapter.setVisible(this.mboundView5, mboundView5Visible)
        }
        if (dirtyFlagsOErrorCount and 0x680L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, countdownText)
        }
        if (dirtyFlagsOErrorCount and 0x604L != 0L) {
            // Both colour strings are set whenever this mask matches, because the colour step runs
            // under the same 0x604 mask and no bit of it changes in between.
            BindingAdapters.setBgColorRes(this.mboundView6, tabAnswerBgColor!!)
            ViewListenerAdapter.setTextColor(this.mboundView6, tabAnswerTextColor)
            BindingAdapters.setBgColorRes(this.mboundView7, tabOtherBgColor!!)
            ViewListenerAdapter.setTextColor(this.mboundView7, tabOtherTextColor)
        }
        if (dirtyFlagsOErrorCount and 0x620L != 0L) {
            // Both views follow one value, so the refresh layout is usable exactly when
            // mboundView8 is.
            ViewListenerAdapter.setEnabled(this.mboundView8, safeUnbox11)
            ViewListenerAdapter.setEnabled(this.refreshLayoutView, safeUnbox11)
        }
    }

    /**
     * Holds the fragment for the back action. executeBindings keeps one instance and points it at
     * the current fragment through setValue.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: ExaminationListFragment? = null
        /**
         * value!! throws if onClick runs with no fragment. executeBindings avoids that by
         * attaching the listener only after setValue got one. A fragment without an activity makes
         * the safe call below do nothing.
         */
        override fun onClick(v: View?) {
            // Closes the hosting activity
            val activity = this.value!!.activity
            activity?.finish()
        }

        /**
         * Returns null for a null fragment, so a caller attaches no listener at all instead of one
         * that would throw.
         */
        fun setValue(valueLocal: ExaminationListFragment?): OnClickListenerImpl? {
            this.value = valueLocal
            return if (valueLocal == null) {
                null
            } else this
        }

    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the three views found by id to array slots 17, 16 and 18, which the private
         * constructor casts to Banner, FrameLayout and RecyclerView. sIncludes is null, so no
         * included layouts are bound.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds?.put(R.id.banner, 17)
            sViewsWithIds?.put(R.id.appPageStateContainer, 16)
            sViewsWithIds?.put(R.id.recyclerView, 18)
        }
    }
}
