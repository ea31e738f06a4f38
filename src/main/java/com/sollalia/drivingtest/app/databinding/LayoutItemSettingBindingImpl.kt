/*
 * Binds a settings row from nine independent variables: an icon, a title and detail with their
 * colors, a divider color, and three visibility switches. Each setter stores its value, ORs in its
 * own bit from 0x1 to 0x100, and requests a rebind. invalidateAll sets 0x200, and every step in
 * executeBindings tests its variable's bit together with 0x200. So a single setter rewrites only
 * the views that depend on that variable, while the first bind after init rewrites them all. Null
 * Int and Boolean values are unboxed to 0 and false before use.
 */
package com.sollalia.drivingtest.app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import bindingadapter.ViewListenerAdapter
import com.bumptech.glide.Glide
import com.sollalia.drivingtest.app.BR

/**
 * The superclass receives five views by index in a fixed order that differs from index order.
 * Index 5, a plain View whose background is the line color, stays private here.
 */
class LayoutItemSettingBindingImpl private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : LayoutItemSettingBinding(
  component,
  view,
  0,
  bindings[0] as ConstraintLayout,
  bindings[1] as ImageView,
  bindings[3] as TextView,
  bindings[4] as TextView,
  bindings[2] as ImageView
) {
  /**
   * Starts at -1, but init replaces it with 0x200 through invalidateAll before any pass runs.
   */
  private var mDirtyFlags = -1L

  private val mboundView5: View = bindings[5] as View

  constructor(component: DataBindingComponent?, view: View) : this(
    component,
    view,
    ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds)
  )

  /**
   * Clears tags on all six bound views, sets this binding as the root tag, and schedules the full
   * first bind.
   */
  init {
    cl.setTag(null)
    img.setTag(null)
    mboundView5.setTag(null)
    tvInfo.setTag(null)
    tvTitle.setTag(null)
    viewImg.setTag(null)
    setRootTag(view)
    invalidateAll()
  }

  public override fun executeBindings(): Unit {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }

    // Each variable is read once into a local, so every step in this pass uses the same value even
    // if a setter runs meanwhile.
    val lineColor: Int? = mLineColor
    val descColor: Int? = mDescColor
    val icon: Int? = mIcon
    val gone_right: Boolean? = mGoneRight
    val isGone: Boolean? = mIsGone
    val title: String? = mTitle
    val detail: String? = mDetail
    val titleColor: Int? = mTitleColor
    val goneImage: Boolean? = mGoneImage
    var androidxDatabindingViewDataBindingSafeUnboxMDescColor: Int = 0
    var androidxDatabindingViewDataBindingSafeUnboxMGoneImage = false
    var androidxDatabindingViewDataBindingSafeUnboxMTitleColor: Int = 0
    var androidxDatabindingViewDataBindingSafeUnboxMGoneRight = false
    var androidxDatabindingViewDataBindingSafeUnboxMIsGone = false
    // For example, setDescColor sets 0x2, so 0x2 and 0x202 match. The desc color is unboxed here
    // and applied to tvInfo below, while the steps for other variables are skipped.
    if ((dirtyFlags and 0x202L) != 0L) {
      androidxDatabindingViewDataBindingSafeUnboxMDescColor = androidx.databinding.ViewDataBinding.safeUnbox(descColor)
    }
    if ((dirtyFlags and 0x208L) != 0L) {
      androidxDatabindingViewDataBindingSafeUnboxMGoneRight = androidx.databinding.ViewDataBinding.safeUnbox(gone_right)
    }
    if ((dirtyFlags and 0x210L) != 0L) {
      androidxDatabindingViewDataBindingSafeUnboxMIsGone = androidx.databinding.ViewDataBinding.safeUnbox(isGone)
    }
    if ((dirtyFlags and 0x280L) != 0L) {
      androidxDatabindingViewDataBindingSafeUnboxMTitleColor = androidx.databinding.ViewDataBinding.safeUnbox(titleColor)
    }
    if ((dirtyFlags and 0x300L) != 0L) {
      androidxDatabindingViewDataBindingSafeUnboxMGoneImage = androidx.databinding.ViewDataBinding.safeUnbox(goneImage)
    }
    // Loads the icon value through Glide into img whenever the icon changes or a full rebind runs.
    if ((dirtyFlags and 0x204L) != 0L) {
      Glide.with(this.img).load(icon).into(this.img)
    }
    // goneImage drives img, isGone drives the line view, and goneRight drives viewImg. Each is
    // passed to ViewListenerAdapter.setGone as an unboxed Boolean, with null meaning false.
    if ((dirtyFlags and 0x300L) != 0L) {
      ViewListenerAdapter.setGone(this.img, androidxDatabindingViewDataBindingSafeUnboxMGoneImage)
    }
    if ((dirtyFlags and 0x201L) != 0L) {
      // A null lineColor unboxes to 0 like the other colors, so a row bound before it is set draws
      // a transparent line.
      ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(lineColor)))
    }
    if ((dirtyFlags and 0x210L) != 0L) {
      ViewListenerAdapter.setGone(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxMIsGone)
    }
    // The title and detail texts are passed as they are, so null values reach
    // TextViewBindingAdapter.setText unchanged.
    if ((dirtyFlags and 0x240L) != 0L) {
      TextViewBindingAdapter.setText(this.tvInfo, detail)
    }
    if ((dirtyFlags and 0x202L) != 0L) {
      this.tvInfo.setTextColor(androidxDatabindingViewDataBindingSafeUnboxMDescColor)
    }
    if ((dirtyFlags and 0x220L) != 0L) {
      TextViewBindingAdapter.setText(this.tvTitle, title)
    }
    if ((dirtyFlags and 0x280L) != 0L) {
      this.tvTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxMTitleColor)
    }
    if ((dirtyFlags and 0x208L) != 0L) {
      ViewListenerAdapter.setGone(this.viewImg, androidxDatabindingViewDataBindingSafeUnboxMGoneRight)
    }
  }
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  /**
   * Replaces pending bits with 0x200. Every step's mask includes 0x200, so all nine steps run on
   * the next pass.
   */
  public override fun invalidateAll(): Unit {
    synchronized(this) {
      mDirtyFlags = 0x200L
    }
    requestRebind()
  }

  /**
   * No observable fields are tracked. Only the setters below trigger rebinding.
   */
  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    return false
  }

  /**
   * Dispatches on the nine variable ids and returns false for any other id. A value of the wrong
   * type fails its cast with ClassCastException.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    if (BR.lineColor == variableId) {
      setLineColor(variable as Int?)
    }
    else if (BR.descColor == variableId) {
      setDescColor(variable as Int?)
    }
    else if (BR.icon == variableId) {
      setIcon(variable as Int?)
    }
    else if (BR.goneRight == variableId) {
      setGoneRight(variable as Boolean?)
    }
    else if (BR.isGone == variableId) {
      setIsGone(variable as Boolean?)
    }
    else if (BR.title == variableId) {
      setTitle(variable as String?)
    }
    else if (BR.detail == variableId) {
      setDetail(variable as String?)
    }
    else if (BR.titleColor == variableId) {
      setTitleColor(variable as Int?)
    }
    else if (BR.goneImage == variableId) {
      setGoneImage(variable as Boolean?)
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Each setter below follows this sequence with its own bit from the flag map. It stores the
   * value, ORs in the bit under the lock so executeBindings cannot clear it halfway, notifies
   * property listeners, then requests a rebind.
   */
  public override fun setLineColor(LineColor: Int?) {
    this.mLineColor = LineColor
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(BR.lineColor)
    super.requestRebind()
  }

  public override fun setDescColor(DescColor: Int?) {
    this.mDescColor = DescColor
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(BR.descColor)
    super.requestRebind()
  }

  /**
   * The icon value is handed to Glide's load as is, so a null icon is also loaded rather than
   * skipped.
   */
  public override fun setIcon(Icon: Int?) {
    this.mIcon = Icon
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(BR.icon)
    super.requestRebind()
  }

  public override fun setGoneRight(GoneRight: Boolean?) {
    this.mGoneRight = GoneRight
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x8L
    }
    notifyPropertyChanged(BR.goneRight)
    super.requestRebind()
  }

  public override fun setIsGone(IsGone: Boolean?) {
    this.mIsGone = IsGone
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x10L
    }
    notifyPropertyChanged(BR.isGone)
    super.requestRebind()
  }

  public override fun setTitle(Title: String?) {
    this.mTitle = Title
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x20L
    }
    notifyPropertyChanged(BR.title)
    super.requestRebind()
  }

  public override fun setDetail(Detail: String?) {
    this.mDetail = Detail
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x40L
    }
    notifyPropertyChanged(BR.detail)
    super.requestRebind()
  }

  public override fun setTitleColor(TitleColor: Int?) {
    this.mTitleColor = TitleColor
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x80L
    }
    notifyPropertyChanged(BR.titleColor)
    super.requestRebind()
  }

  /**
   * Bit 0x100 is checked by two steps, one that unboxes the value and one that applies it to img.
   */
  public override fun setGoneImage(GoneImage: Boolean?) {
    this.mGoneImage = GoneImage
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x100L
    }
    notifyPropertyChanged(BR.goneImage)
    super.requestRebind()
  }

  /* flag mapping
   flag 0 (0x1L): lineColor
   flag 1 (0x2L): descColor
   flag 2 (0x4L): icon
   flag 3 (0x8L): goneRight
   flag 4 (0x10L): isGone
   flag 5 (0x20L): title
   flag 6 (0x40L): detail
   flag 7 (0x80L): titleColor
   flag 8 (0x100L): goneImage
   flag 9 (0x200L): null
  flag mapping end*/
  companion object {
    /**
     * Both are null, so mapBindings receives no included layouts and no extra id-mapped views for
     * this layout.
     */
    private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null

    private val sViewsWithIds: android.util.SparseIntArray? = null
  }
}
