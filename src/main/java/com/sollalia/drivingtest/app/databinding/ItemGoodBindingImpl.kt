/*
 * Binds a GoodInfo to a product card showing the name, the real and original price, a tag label,
 * and colors that switch on the item's selected flag. setViewModel marks bit 0x1, and
 * invalidateAll, called from init, sets bit 0x2. executeBindings clears both under the lock, then
 * rewrites every view when either bit is set. The strike-through on the original price is applied
 * only on a 0x2 pass. The card background must be a QMUIRoundButtonDrawable, because the stroke
 * step casts it.
 */
package com.sollalia.drivingtest.app.databinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import bindingadapter.ViewListenerAdapter
import com.galtalin.lib.data.bean.GoodInfo
import com.sollalia.drivingtest.app.BR
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

/**
 * The superclass receives index 6 as tvBestTag. Indices 0 to 5 stay private here.
 */
class ItemGoodBindingImpl private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : ItemGoodBinding(component, view, 0, bindings[6] as TextView) {
  /**
   * Bit 0x1 means the view model changed, and 0x2 means rebind everything.
   */
  private var mDirtyFlags = -1L

  private val mboundView0: FrameLayout = bindings[0] as FrameLayout

  private val mboundView1: QMUIRoundLinearLayout = bindings[1] as QMUIRoundLinearLayout

  private val mboundView2: TextView = bindings[2] as TextView

  private val mboundView3: TextView = bindings[3] as TextView

  private val mboundView4: TextView = bindings[4] as TextView

  private val mboundView5: TextView = bindings[5] as TextView

  /**
   * Maps seven views, indices 0 to 6, out of the inflated layout.
   */
  constructor(component: DataBindingComponent?, view: View) : this(
    component,
    view,
    ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds)
  )

  init {
    mboundView0.setTag(null)
    mboundView1.setTag(null)
    mboundView2.setTag(null)
    mboundView3.setTag(null)
    mboundView4.setTag(null)
    mboundView5.setTag(null)
    tvBestTag.setTag(null)
    setRootTag(view)
    invalidateAll()
  }

  public override fun executeBindings(): Unit {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }

    val viewModel: GoodInfo? = mViewModel
    var viewModelIsDefault: Boolean? = null
    var backgroundColor: String? = null
    var name: String? = null
    var realPriceText: String? = null
    var originalPriceText: String? = null
    var priceColor = 0
    var originalPriceColor = 0
    var nameColor = 0
    var strokeColor: String? = null
    var tagText: String? = null
    // The 0x3 mask covers the model bit and the full-rebind bit, so one check serves both kinds of
    // pass.
    if ((dirtyFlags and 0x3L) != 0L) {
      var realPrice = 0.0
      var originalPrice: Double? = null
      var selected: Boolean? = null
      // With a null model, isDefault and selected unbox to false and realPrice stays 0.0, which
      // gives the unselected, limited-offer look.
      if (viewModel != null) {
        viewModelIsDefault = viewModel.isDefault
        realPrice = viewModel.realPrice
        originalPrice = viewModel.originalPrice
        selected = viewModel.isSelected
        name = viewModel.name
      }
      val isDefault = ViewDataBinding.safeUnbox(viewModelIsDefault)
      // Concatenating a Double keeps its decimal form: 19.9 becomes "19.9" and 20.0 becomes
      // "20.0".
      realPriceText = "" + realPrice
      originalPriceText = "原价:¥" + originalPrice
      val isSelected = ViewDataBinding.safeUnbox(selected)
      if ((dirtyFlags and 0x3L) != 0L) {
        dirtyFlags = dirtyFlags or if (isDefault) 0x2000L else 0x1000L
      }
      if ((dirtyFlags and 0x3L) != 0L) {
        dirtyFlags = if (isSelected) {
          dirtyFlags or 0x8L or 0x20L or 0x80L or 0x200L or 0x800L
        } else {
          dirtyFlags or 0x4L or 0x10L or 0x40L or 0x100L or 0x400L
        }
      }
      // isDefault alone picks the tag label, independent of selection.
      tagText = if (isDefault) "最划算" else "限时抢购"
      backgroundColor = if (isSelected) "#FFFFFF" else "#F6F8FC"
      // When unselected, the name, price and original price all share #A2AAB5. When selected, each
      // gets its own color.
      priceColor = Color.parseColor(if (isSelected) "#FF6F11" else "#A2AAB5")
      originalPriceColor = Color.parseColor(if (isSelected) "#5D6269" else "#A2AAB5")
      nameColor = Color.parseColor(if (isSelected) "#3CA4FF" else "#A2AAB5")
      strokeColor = if (isSelected) "#3CA4FF" else "#EBF0FC"
    }
    if ((dirtyFlags and 0x3L) != 0L) {
      ViewListenerAdapter.setBgColor(this.mboundView1, backgroundColor)
      // keep the current stroke width, only change the stroke color
      val roundDrawable = this.mboundView1.background as QMUIRoundButtonDrawable
      // strokeColor is always set by the block above under the same mask, so parseColor receives
      // one of the two constants here.
      val strokeColors = ColorStateList.valueOf(Color.parseColor(strokeColor))
      roundDrawable.setStrokeData(roundDrawable.strokeWidth, strokeColors)
      TextViewBindingAdapter.setText(this.mboundView2, name)
      this.mboundView2.setTextColor(nameColor)
      // mboundView3 only takes the price color here. Its text is not bound.
      this.mboundView3.setTextColor(priceColor)
      TextViewBindingAdapter.setText(this.mboundView4, realPriceText)
      this.mboundView4.setTextColor(priceColor)
      TextViewBindingAdapter.setText(this.mboundView5, originalPriceText)
      this.mboundView5.setTextColor(originalPriceColor)
      TextViewBindingAdapter.setText(this.tvBestTag, tagText)
    }
    // Runs on full rebinds only, such as the first bind after init, not when setViewModel alone
    // marks bit 0x1.
    if ((dirtyFlags and 0x2L) != 0L) {
      this.mboundView5.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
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
   * Replaces pending bits with 0x2, which satisfies the 0x3 checks and also triggers the
   * strike-through step.
   */
  public override fun invalidateAll(): Unit {
    synchronized(this) {
      mDirtyFlags = 0x2L
    }
    requestRebind()
  }

  /**
   * No observable fields are tracked. Changing a GoodInfo's selection after binding is visible
   * only after setViewModel is called again.
   */
  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    return false
  }

  /**
   * Only BR.viewModel is accepted. Any other id returns false without storing anything.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    if (BR.viewModel == variableId) {
      setViewModel(variable as GoodInfo?)
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * ORs in bit 0x1, so the next pass recomputes all text and colors but skips the strike-through
   * step.
   */
  public override fun setViewModel(ViewModel: GoodInfo?) {
    this.mViewModel = ViewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(BR.viewModel)
    super.requestRebind()
  }

  companion object {
    private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null

    private val sViewsWithIds: android.util.SparseIntArray? = null
  }
}
