/*
 * Binds one ReportCard to a list row of eight views showing score, creation time, question count,
 * error count, elapsed time, and a pass or fail background and icon. Setting the view model marks
 * bit 0x2 and asks for a rebind. executeBindings then takes and clears the pending bits under the
 * object lock, and rewrites every view when bit 0x2 or 0x4 is set. A null model reads as zero
 * throughout, so the row shows a score of 0 and the failed look.
 */
package com.sollalia.drivingtest.app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.sollalia.drivingtest.app.BR
import com.sollalia.drivingtest.app.data.db.entity.ReportCard
import java.text.SimpleDateFormat
import java.util.Date

class ItemExaminationRecordsBindingImpl private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : ItemExaminationRecordsBinding(component, view, 0) {
  /**
   * Holds the pending-change bits: 0x2 means the view model changed and 0x4 means rebind
   * everything. Init replaces the starting -1 through invalidateAll.
   */
  private var mDirtyFlags = -1L

  private val mboundView0: FrameLayout = bindings[0] as FrameLayout

  private val mboundView1: LinearLayout = bindings[1] as LinearLayout

  private val mboundView2: TextView = bindings[2] as TextView

  private val mboundView3: TextView = bindings[3] as TextView

  private val mboundView4: TextView = bindings[4] as TextView

  private val mboundView5: TextView = bindings[5] as TextView

  private val mboundView6: TextView = bindings[6] as TextView

  private val mboundView7: ImageView = bindings[7] as ImageView

  /**
   * mapBindings collects the eight views of the inflated layout into the array by index. The
   * primary constructor then casts each index to a fixed type, so a layout with different view
   * types at those positions fails with ClassCastException.
   */
  constructor(component: DataBindingComponent?, view: View) : this(
    component,
    view,
    ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds)
  )

  /**
   * Clears each bound view's tag, sets this binding as the root tag, then schedules the first full
   * bind.
   */
  init {
    mboundView0.setTag(null)
    mboundView1.setTag(null)
    mboundView2.setTag(null)
    mboundView3.setTag(null)
    mboundView4.setTag(null)
    mboundView5.setTag(null)
    mboundView6.setTag(null)
    mboundView7.setTag(null)
    setRootTag(view)
    invalidateAll()
  }

  /**
   * Copying and clearing the bits in one locked step means a setter that runs during this pass
   * sets fresh bits for the next pass instead of losing them.
   */
  public override fun executeBindings(): Unit {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }

    val viewModel: ReportCard? = mViewModel
    var crtTime: Long? = null
    var scoreText: String? = null
    var time = 0
    var crtTimeValue = 0L
    var questionCountText: String? = null
    var backgroundRes = 0
    var resultDrawable: Drawable? = null
    var errorCountText: String? = null
    // The 0x6 mask matches both the model-changed bit and the full-rebind bit.
    if ((dirtyFlags and 0x6L) != 0L) {
      var errorCount = 0
      var score = 0
      var questionCount = 0
      var scoreForText = 0
      if (viewModel != null) {
        crtTime = viewModel.crtTime
        errorCount = viewModel.oErrorCount
        time = viewModel.oTime
        score = viewModel.oScore
        questionCount = viewModel.oQuestionCount
        scoreForText = viewModel.oScore
      }
      // A null crtTime unboxes to 0, which Date reads as epoch milliseconds 0.
      crtTimeValue = ViewDataBinding.safeUnbox(crtTime)
      errorCountText = "$errorCount"
      // a score of 90 or more counts as passed
      val passed = score >= 90
      questionCountText = "$questionCount"
      // For example, a score of 95 gives "95分".
      scoreText = "${scoreForText}分"
      if ((dirtyFlags and 0x6L) != 0L) {
        dirtyFlags = if (passed) {
          dirtyFlags or 0x10L or 0x40L
        } else {
          dirtyFlags or 0x8L or 0x20L
        }
      }
      // background for a passed / failed record
      backgroundRes = if (passed) {
        2131231125
      } else {
        2131231124
      }
      // icon for a passed / failed record
      resultDrawable = if (passed) {
        AppCompatResources.getDrawable(mboundView7.context, 2131231107)
      } else {
        AppCompatResources.getDrawable(mboundView7.context, 2131231087)
      }
    }
    // Views are written only under the same mask that computed the values above. Otherwise the
    // default nulls and zeros would blank the row.
    if ((dirtyFlags and 0x6L) != 0L) {
      this.mboundView1.setBackgroundResource(backgroundRes)
      TextViewBindingAdapter.setText(this.mboundView2, scoreText)
      val date = Date(crtTimeValue)
      // Uses 24-hour time with seconds, in the default locale and time zone.
      this.mboundView3.setText(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date))
      TextViewBindingAdapter.setText(this.mboundView4, questionCountText)
      TextViewBindingAdapter.setText(this.mboundView5, errorCountText)
      // time in seconds shown as mm:ss
      this.mboundView6.setText(String.format("%02d:%02d", time / 60, time % 60))
      ImageViewBindingAdapter.setImageDrawable(this.mboundView7, resultDrawable)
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
   * Replaces the bits with 0x4 rather than OR-ing them in. This is enough because 0x4 alone
   * satisfies every 0x6 check.
   */
  public override fun invalidateAll(): Unit {
    synchronized(this) {
      mDirtyFlags = 0x4L
    }
    requestRebind()
  }

  /**
   * No observable fields are tracked, so changes inside a bound ReportCard show only after
   * setViewModel is called again.
   */
  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    return false
  }

  /**
   * Returns false for any id other than the two handled. A value of the wrong type fails the cast
   * with ClassCastException.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    if (BR.onItemClickListener == variableId) {
      setOnItemClickListener(variable as View.OnClickListener?)
    }
    else if (BR.viewModel == variableId) {
      setViewModel(variable as ReportCard?)
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  public override fun setOnItemClickListener(OnItemClickListener: View.OnClickListener?) {
    this.mOnItemClickListener = OnItemClickListener
  }

  /**
   * ORs in bit 0x2 so the next executeBindings pass redraws the row, and notifies listeners of
   * this binding that the view model property changed.
   */
  public override fun setViewModel(ViewModel: ReportCard?) {
    this.mViewModel = ViewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(BR.viewModel)
    super.requestRebind()
  }

  companion object {
    private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null

    private val sViewsWithIds: android.util.SparseIntArray? = null
  }
}
