/*
 * Binds the "mine" page layout to a MineFragment and a view model that exposes the logged-in user
 * as LiveData. A setter, a LiveData change or invalidateAll sets bits in mDirtyFlags and requests
 * a rebind, and executeBindings later reads and clears those bits to decide which views to update.
 * The page bits reattach the click listeners, which call back into the fragment. The user bits
 * recompute avatar, nickname, membership text and visibility flags from the current LoginResp. Two
 * CallbackDispatcher instances route VIP clicks back through _internalCallbackOnClick.
 */
package com.sollalia.drivingtest.app.databinding

import bindingadapter.ViewListenerAdapter
import android.content.ClipData
import android.content.ClipboardManager
import text.StringUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.CallbackDispatcher
import com.galtalin.base.util.ActivityIntentHelper
import com.galtalin.base.widget.QMUIRadiusImageView
import com.galtalin.wxpay.lib.AhzxApplication
import com.galtalin.wxpay.lib.ChannelHelper
import com.galtalin.lib.data.bean.LoginChannel
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.data.bean.StoreType
import com.galtalin.lib.module.base.AhzxViewModel
import com.galtalin.lib.module.mine.AhzxMineViewModel
import com.galtalin.lib.module.mine.account.AccountSettingFragment
import com.galtalin.lib.module.mine.feedback.FeedbackFragment
import com.galtalin.lib.module.web.WebPageFragment
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.galtalin.lib.utils.AuditGuard
import com.sollalia.drivingtest.app.module.mine.MineFragment
import com.sollalia.drivingtest.app.module.mine.MineViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import config.AppConfig
import kotlinx.coroutines.launch
import toast.ToastUtils
import app.user.UserCache

/**
 * The three-argument constructor takes the view array built by mapBindings. It passes 1 as the
 * count of observable fields, matching the single LiveData registered at local id 0 in
 * executeBindings. Four of the views go to the FragmentMineBinding superclass as named fields.
 */
class FragmentMineBindingImpl private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : FragmentMineBinding(
  component, view, 1,
  bindings[7] as FrameLayout,
  bindings[1] as LinearLayoutCompat,
  bindings[5] as AppCompatTextView,
  bindings[18] as TextView
), CallbackDispatcher.Callback {

  /**
   * mapBindings walks the inflated layout into an array of 19 slots. Tagged views fill their own
   * indices, and the one id-only view from sViewsWithIds goes to slot 18.
   */
  constructor(component: DataBindingComponent?, view: View) :
      this(component, view, mapBindings(component, view, 19, sIncludes, sViewsWithIds))

  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    // Maps a view id to array slot 18, for the one view reached by id rather than by a binding
    // tag.
    private val sViewsWithIds: SparseIntArray? = SparseIntArray()
    init {
      sViewsWithIds?.put(2131363426, 18)
    }
  }

  // views
  private val mboundView0: FrameLayout
  /**
   * Views bound by array index from mapBindings. Each one's tag is cleared in init once it has
   * been picked up.
   */
  private val mboundView10: FrameLayout
  private val mboundView11: TextView
  private val mboundView12: LinearLayout
  private val mboundView13: LinearLayout
  private val mboundView14: LinearLayout
  private val mboundView15: LinearLayout
  private val mboundView16: LinearLayout
  private val mboundView17: LinearLayout
  private val mboundView2: QMUIRadiusImageView
  private val mboundView3: ImageView
  private val mboundView4: AppCompatTextView
  private val mboundView6: AppCompatTextView
  private val mboundView8: FrameLayout
  private val mboundView9: QMUIRoundButton
  // listeners
  private var mPageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl? = null
  /**
   * Listener instances are created lazily on the first page bind and reused afterwards; only the
   * fragment they hold is swapped.
   */
  private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
  private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
  private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
  private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
  private var mPageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
  private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
  /**
   * Click listeners for the VIP entry points. They forward to _internalCallbackOnClick with source
   * id 1 and 2.
   */
  private val mCallback27: View.OnClickListener?
  private val mCallback28: View.OnClickListener?
  // dirty flag
  private var mDirtyFlags: Long = -1L

  /**
   * The binding tags are cleared after the views are collected, so they are not mistaken for
   * unbound layout tags.
   */
  init {
    layoutVip.setTag(null)
    llUser.setTag(null)
    mboundView0 = bindings[0] as FrameLayout
    mboundView0.setTag(null)
    mboundView10 = bindings[10] as FrameLayout
    mboundView10.setTag(null)
    mboundView11 = bindings[11] as TextView
    mboundView11.setTag(null)
    mboundView12 = bindings[12] as LinearLayout
    mboundView12.setTag(null)
    mboundView13 = bindings[13] as LinearLayout
    mboundView13.setTag(null)
    mboundView14 = bindings[14] as LinearLayout
    mboundView14.setTag(null)
    mboundView15 = bindings[15] as LinearLayout
    mboundView15.setTag(null)
    mboundView16 = bindings[16] as LinearLayout
    mboundView16.setTag(null)
    mboundView17 = bindings[17] as LinearLayout
    mboundView17.setTag(null)
    mboundView2 = bindings[2] as QMUIRadiusImageView
    mboundView2.setTag(null)
    mboundView3 = bindings[3] as ImageView
    mboundView3.setTag(null)
    mboundView4 = bindings[4] as AppCompatTextView
    mboundView4.setTag(null)
    mboundView6 = bindings[6] as AppCompatTextView
    mboundView6.setTag(null)
    mboundView8 = bindings[8] as FrameLayout
    mboundView8.setTag(null)
    mboundView9 = bindings[9] as QMUIRoundButton
    mboundView9.setTag(null)
    tvDesc.setTag(null)
    setRootTag(view)
    mCallback27 = CallbackDispatcher(this, 1)
    mCallback28 = CallbackDispatcher(this, 2)
    // Sets the full-rebind bit, so the first executeBindings fills every view.
    invalidateAll()
  }

  /**
   * Bits 1 (user LiveData changed), 2 (page set), 4 (view model set) and 8 (full rebind) come from
   * outside. Mask 0xa (2|8) selects the listener work and mask 0xd (1|4|8) selects the user work.
   * For example, after only setViewModel the flags are 4, so 4 and 0xd is nonzero but 4 and 0xa is
   * zero: the user views refresh and the listeners are left alone.
   */
  override fun executeBindings() {
    // The flags are snapshotted and cleared under the lock, so a change that arrives mid-binding
    // sets fresh bits and triggers another pass instead of being lost.
    var dirtyFlags: Long = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    // Both variables are read once into locals, so every branch below sees the same page and view
    // model even if a setter runs concurrently.
    val page = mPage
    val viewModel: AhzxMineViewModel? = mViewModel
    var policyListener: OnClickListenerImpl? = null
    var loginListener: OnClickListenerImpl1? = null
    var contactListener: OnClickListenerImpl2? = null
    var accountSettingListener: OnClickListenerImpl3? = null
    var feedbackListener: OnClickListenerImpl4? = null
    var agreementListener: OnClickListenerImpl5? = null
    var updateListener: OnClickListenerImpl6? = null
    // With no page, every listener stays null, and the setOnClick calls below then receive null
    // for those views.
    if ((dirtyFlags and 0xaL) != 0L && page != null) {
      if (mPageOnClickPolicyAndroidViewViewOnClickListener == null) {
        mPageOnClickPolicyAndroidViewViewOnClickListener = OnClickListenerImpl()
      }
      // setValue returns the listener itself only when the fragment is non-null.
      policyListener = mPageOnClickPolicyAndroidViewViewOnClickListener!!.setValue(page)
      if (mPageOnClickLoginAndroidViewViewOnClickListener == null) {
        mPageOnClickLoginAndroidViewViewOnClickListener = OnClickListenerImpl1()
      }
      loginListener = mPageOnClickLoginAndroidViewViewOnClickListener!!.setValue(page)
      if (mPageOnClickContactAndroidViewViewOnClickListener == null) {
        mPageOnClickContactAndroidViewViewOnClickListener = OnClickListenerImpl2()
      }
      contactListener = mPageOnClickContactAndroidViewViewOnClickListener!!.setValue(page)
      if (mPageOnClickAccountSettingAndroidViewViewOnClickListener == null) {
        mPageOnClickAccountSettingAndroidViewViewOnClickListener = OnClickListenerImpl3()
      }
      accountSettingListener = mPageOnClickAccountSettingAndroidViewViewOnClickListener!!.setValue(page)
      if (mPageOnClickFeedbackAndroidViewViewOnClickListener == null) {
        mPageOnClickFeedbackAndroidViewViewOnClickListener = OnClickListenerImpl4()
      }
      feedbackListener = mPageOnClickFeedbackAndroidViewViewOnClickListener!!.setValue(page)
      if (mPageOnClickAgreementAndroidViewViewOnClickListener == null) {
        mPageOnClickAgreementAndroidViewViewOnClickListener = OnClickListenerImpl5()
      }
      agreementListener = mPageOnClickAgreementAndroidViewViewOnClickListener!!.setValue(page)
      if (mPageOnClickUpdateAndroidViewViewOnClickListener == null) {
        mPageOnClickUpdateAndroidViewViewOnClickListener = OnClickListenerImpl6()
      }
      updateListener = mPageOnClickUpdateAndroidViewViewOnClickListener!!.setValue(page)
    }
    val userFlags = dirtyFlags and 0xdL
    var loggedIn = false
    var user: LoginResp? = null
    var showDesc = false
    var descText: String? = null
    var showExpire = false
    var expireText: String? = null
    var showJoinVip = false
    var faceUrl: String? = null
    var loggedOut = false
    var isVip = false
    var showVipIcon = false
    if (userFlags != 0L) {
      val oUser: LiveData<LoginResp>? = viewModel?.oUser
      // Observes oUser under local field id 0, which is why onFieldChange only handles id 0.
      // Passing a different or null LiveData moves or drops the observation.
      updateLiveDataRegistration(0, oUser)
      user = oUser?.value
      loggedOut = user == null
      loggedIn = user != null
      if (userFlags != 0L) {
        // Bits 0x40 (logged in) and 0x80 (logged out) record the branch taken. The nickname step
        // below relies on 0x40.
        dirtyFlags = if (loggedOut) dirtyFlags or 0x80L else dirtyFlags or 0x40L
      }
      if ((dirtyFlags and 0xdL) != 0L) {
        dirtyFlags = dirtyFlags or if (loggedIn) 2048L else 1024L
      }
      var memberType: String? = null
      var memberStatus: Boolean? = null
      var expireTime: String? = null
      var vipStatus: Boolean? = null
      if (user != null) {
        faceUrl = user.faceUrl
        memberType = user.memberType
        memberStatus = user.mStatus
        expireTime = user.expireTime
        vipStatus = user.mStatus
      }
      // The description is shown only for a logged-in user while AuditGuard reports the app
      // online.
      showDesc = if (loggedIn) AuditGuard.isAppOnline() else false
      // With no user, memberType stays null, and null != "NORMAL" is true.
      showExpire = memberType != "NORMAL"
      // Both membership flags are read from user.mStatus, so isMember and isVip always match.
      // safeUnbox turns a null Boolean into false.
      val isMember = ViewDataBinding.safeUnbox(memberStatus)
      val expirePrefix = StringUtils.concat("(", expireTime)
      isVip = ViewDataBinding.safeUnbox(vipStatus)
      if ((dirtyFlags and 0xdL) != 0L) {
        dirtyFlags = dirtyFlags or if (isMember) 512L else 256L
      }
      if ((dirtyFlags and 0xdL) != 0L) {
        dirtyFlags = dirtyFlags or if (isVip) 32L else 16L
      }
      // Exactly one of these two fixed texts is chosen, depending on membership.
      descText = if (isMember) "\u5c0a\u8d35\u7684\u4f1a\u5458\u7528\u6237\u60a8\u597d\uff01"
          else "\u60a8\u8fd8\u4e0d\u662f\u4f1a\u5458\uff0c\u5c3d\u5feb\u5f00\u901a\u4eab\u53d7\u6743\u76ca\u5427~"
      expireText = StringUtils.concat(expirePrefix, " \u5230\u671f)")
      val notVip = !isVip
      showVipIcon = if (isVip) AuditGuard.isAppOnline() else false
      // The join-VIP block is shown exactly when the user is not a VIP, including when no user is
      // logged in.
      showJoinVip = ViewDataBinding.safeUnbox(notVip)
    }
    // The user's nickname is taken only on the logged-in branch (0x40). A logged-out user gets the
    // fixed prompt text instead.
    var nickname: String? = if ((dirtyFlags and 0x40L) != 0L && user != null) user.nickname else null
    val userChanged = dirtyFlags and 0xdL
    if (userChanged != 0L) {
      if (loggedOut) {
        nickname = "\u8bf7\u70b9\u51fb\u767b\u5f55"
      }
    } else {
      nickname = null
    }
    // Bit 8 is set only by invalidateAll, so the audit-dependent visibility and the VIP click
    // handlers are evaluated only on a full rebind and not on each user change.
    if ((dirtyFlags and 8L) != 0L) {
      ViewListenerAdapter.setVisible(this.layoutVip, AuditGuard.isAppOnline())
      ViewListenerAdapter.setOnClick(this.layoutVip, mCallback27)
      ViewListenerAdapter.setVisible(this.mboundView6, AuditGuard.isAuditing())
      ViewListenerAdapter.setOnClick(this.mboundView9, mCallback28)
    }
    // A null listener from the page-less case is passed through as well.
    if ((dirtyFlags and 0xaL) != 0L) {
      ViewListenerAdapter.setOnClick(this.llUser, loginListener)
      ViewListenerAdapter.setOnClick(this.mboundView12, feedbackListener)
      ViewListenerAdapter.setOnClick(this.mboundView13, contactListener)
      ViewListenerAdapter.setOnClick(this.mboundView14, agreementListener)
      ViewListenerAdapter.setOnClick(this.mboundView15, policyListener)
      ViewListenerAdapter.setOnClick(this.mboundView16, accountSettingListener)
      ViewListenerAdapter.setOnClick(this.mboundView17, updateListener)
    }
    // All user-derived views are written together, so the avatar, nickname, expiry and badges stay
    // consistent with one LoginResp snapshot.
    if (userChanged != 0L) {
      ViewListenerAdapter.setVisible(this.mboundView10, isVip)
      TextViewBindingAdapter.setText(this.mboundView11, expireText)
      ViewListenerAdapter.setVisible(this.mboundView11, showExpire)
      // Loads the avatar URL, with a drawable resource as the fallback image. With no user,
      // faceUrl is null.
      ViewListenerAdapter.loadImage(this.mboundView2, faceUrl, AppCompatResources.getDrawable(this.mboundView2.context, 2131231110))
      ViewListenerAdapter.setVisible(this.mboundView3, showVipIcon)
      TextViewBindingAdapter.setText(this.mboundView4, nickname)
      ViewListenerAdapter.setVisible(this.mboundView8, showJoinVip)
      TextViewBindingAdapter.setText(this.tvDesc, descText)
      ViewListenerAdapter.setVisible(this.tvDesc, showDesc)
    }
  }

  /**
   * Sets bit 1 only for field id 0, so the next executeBindings recomputes just the user views.
   */
  private fun onChangeViewModelOUser(data: MutableLiveData<LoginResp>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 1L
      }
      return true
    }
    return false
  }

  // callback impls
  override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
    // Both dispatcher ids lead to the same action.
    if (sourceId != 1 && sourceId != 2) {
      return
    }
    // localize variables for thread safety
    val page = mPage
    // Clicks with no page bound are ignored.
    if (page != null) {
      page.openVipPage()
    }
  }

  /**
   * Any set bit, including the high branch bits, counts as pending.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return mDirtyFlags != 0L
    }
  }

  /**
   * Assigning rather than OR-ing replaces earlier bits with the single full-rebind bit 8, which
   * both masks in executeBindings include.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8L
    }
    requestRebind()
  }

  /**
   * Only local field 0, the user LiveData, is tracked here. Other ids report no change.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    if (localFieldId != 0) {
      return false
    }
    @Suppress("UNCHECKED_CAST")
    return onChangeViewModelOUser(`object` as MutableLiveData<LoginResp>?, fieldId)
  }

  /**
   * Sets bit 2 and requests a rebind, so the next executeBindings reattaches every listener to
   * this fragment.
   */
  override fun setPage(page: MineFragment?) {
    this.mPage = page
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 2L
    }
    notifyPropertyChanged(20)
    super.requestRebind()
  }

  /**
   * Variable id 20 maps to the page and 24 to the view model, the same ids these setters pass to
   * notifyPropertyChanged. Any other id returns false.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    if (20 == variableId) {
      setPage(variable as MineFragment?)
    } else {
      if (24 != variableId) {
        return false
      }
      setViewModel(variable as MineViewModel?)
    }
    return true
  }

  /**
   * Sets bit 4, which falls under mask 0xd. The next pass registers the new view model's oUser and
   * recomputes the user views.
   */
  override fun setViewModel(viewModel: MineViewModel?) {
    this.mViewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 4L
    }
    notifyPropertyChanged(24)
    super.requestRebind()
  }

  // Listener Stub Implementations
  class OnClickListenerImpl : View.OnClickListener {
    /**
     * The fragment is held in a mutable field, so one listener instance can be rebound by
     * setValue.
     */
    private var value: MineFragment? = null

    /**
     * Views only get this listener after setValue with a non-null fragment, which is what the
     * non-null assertion here depends on.
     */
    override fun onClick(view: View) {
      val value = this.value!!
      WebPageFragment.open(value.requireContext(), AppConfig.privacyPolicyUrl, "\u9690\u79c1\u653f\u7b56")
    }

    fun setValue(value: MineFragment?): OnClickListenerImpl? {
      this.value = value
      return if (value == null) null else this
    }
  }

  class OnClickListenerImpl1 : View.OnClickListener {
    private var value: MineFragment? = null

    override fun onClick(view: View) {
      val value = this.value!!
      val context = value.requireContext()
      // When a user is already cached, the click does nothing.
      if (UserCache.getUser(context) == null) {
        val loginTypeList = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
        if (loginTypeList.isEmpty()) {
          throw Exception("loginTypeList must not empty")
        }
        val helper = ActivityIntentHelper(value)
        // Starts the login activity for a result with request code 1102. The allowed channels are
        // passed as an ArrayList of enum names under "login_channel_list".
        helper.requestCode = 1102
        helper.putExtra("login_channel_list", ArrayList(loginTypeList.map { it.name }))
        helper.startActivity(WeChatLoginActivity::class.java, null)
      }
    }

    fun setValue(value: MineFragment?): OnClickListenerImpl1? {
      this.value = value
      return if (value == null) null else this
    }
  }

  class OnClickListenerImpl2 : View.OnClickListener {
    private var value: MineFragment? = null

    override fun onClick(view: View) {
      val value = this.value!!
      val model: AhzxViewModel = value.viewModel as AhzxMineViewModel
      // The contact address depends on the build's store type. A null type is treated like NBJY,
      // ordinals 1 and 2 get their own address, and any other value throws.
      val type = ChannelHelper.config.storeType
      // each store build has its own contact address
      val email = when (type) {
        null, StoreType.NBJY -> "service@store-one.example"
        StoreType.values()[1] -> "service@store-two.example"
        StoreType.values()[2] -> "service@store-three.example"
        else -> throw NoWhenBranchMatchedException()
      }
      val context = value.requireContext()
      // Copies the chosen address to the clipboard and confirms with a toast, rather than opening
      // a mail app.
      val clipboard = context.getSystemService("clipboard") as ClipboardManager
      clipboard.setPrimaryClip(ClipData.newPlainText("code", email))
      ToastUtils.show(context, "\u5df2\u590d\u5236\u90ae\u7bb1\u5730\u5740")
    }

    fun setValue(value: MineFragment?): OnClickListenerImpl2? {
      this.value = value
      return if (value == null) null else this
    }
  }

  class OnClickListenerImpl3 : View.OnClickListener {
    private var value: MineFragment? = null

    override fun onClick(view: View) {
      val value = this.value!!
      val context = value.requireContext()
      // Login state is read from ChannelHelper here, not from UserCache as the login listener
      // does. Without a login, only a toast is shown.
      if (ChannelHelper.getLoginResp(context) == null) {
        ToastUtils.show(context, "\u672a\u767b\u5f55")
      } else {
        ActivityIntentHelper(value).startFragment(AccountSettingFragment::class.java)
      }
    }

    fun setValue(value: MineFragment?): OnClickListenerImpl3? {
      this.value = value
      return if (value == null) null else this
    }
  }

  /**
   * Opens the feedback fragment from the bound page unconditionally.
   */
  class OnClickListenerImpl4 : View.OnClickListener {
    private var value: MineFragment? = null

    override fun onClick(view: View) {
      val value = this.value!!
      ActivityIntentHelper(value).startFragment(FeedbackFragment::class.java)
    }

    fun setValue(value: MineFragment?): OnClickListenerImpl4? {
      this.value = value
      return if (value == null) null else this
    }
  }

  /**
   * Opens the user agreement in the in-app web page with a fixed title. The policy listener works
   * the same way with the privacy policy URL.
   */
  class OnClickListenerImpl5 : View.OnClickListener {
    private var value: MineFragment? = null

    override fun onClick(view: View) {
      val value = this.value!!
      WebPageFragment.open(value.requireContext(), AppConfig.userAgreementUrl, "\u7528\u6237\u534f\u8bae")
    }

    fun setValue(value: MineFragment?): OnClickListenerImpl5? {
      this.value = value
      return if (value == null) null else this
    }
  }

  class OnClickListenerImpl6 : View.OnClickListener {
    private var value: MineFragment? = null

    override fun onClick(view: View) {
      val value = this.value!!
      // The update dialog opens only when oHasNewVersion holds true. A false or null value shows a
      // toast instead. The dialog is launched in a coroutine on the fragment because
      // showUpdateDialog is called inside launch.
      if ((value.viewModel as AhzxMineViewModel).oHasNewVersion.value == true) {
        value.launch {
          value.showUpdateDialog()
        }
      } else {
        ToastUtils.show(value.requireContext(), "\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c")
      }
    }

    fun setValue(value: MineFragment?): OnClickListenerImpl6? {
      this.value = value
      return if (value == null) null else this
    }
  }
}
