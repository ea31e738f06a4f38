/*
 * Dispatches a dialog click to one of three actions chosen by type. Type 0 reports code 3 to a
 * result callback and dismisses. Type 1 stores a CancelDialogAction for the dialog as
 * CheckLoginAndVipFragment's pending action, then attaches that fragment to the activity if it is
 * not already there. Any other type tells a SubjectFragment's view model the VIP dialog closed,
 * opens VipFragment and dismisses. Type 1 never closes the dialog itself; closing is left to the
 * queued action.
 */
package com.galtalin.lib.module.dialog

import android.app.Dialog
import android.view.View
import com.galtalin.base.util.ActivityIntentHelper
import com.sollalia.drivingtest.app.module.home.examination.CancelDialogAction
import com.sollalia.drivingtest.app.module.home.examination.ExaminationListFragment
import com.sollalia.drivingtest.app.module.home.subject.SubjectFragment
import com.sollalia.drivingtest.app.module.mine.vip.VipFragment
import com.sollalia.drivingtest.app.utils.AutoLoginAndVipUtil.CheckLoginAndVipFragment
import com.sollalia.drivingtest.app.utils.CheckLoginAndVipAction

class OptionClickListener(
    private val listener: Any,
    private val dialog: Dialog?,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The listener's required type depends on type: 0 expects BindDialogHolder.ResultCallback, 1
        // ExaminationListFragment, anything else SubjectFragment; a mismatch throws
        // ClassCastException.
        when (type) {
            0 -> {
                (listener as BindDialogHolder.ResultCallback).run {
                    onResult(3, "功能使用")
                    dialog?.dismiss()
                }
            }
            1 -> {
                val fragment = listener as ExaminationListFragment
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                val activity = fragment.requireActivity()
                // the dialog action runs once login and VIP checks pass
                CheckLoginAndVipFragment.pendingAction =
                    CheckLoginAndVipAction(null, null, false, null, CancelDialogAction(dialog))
                // The tag lookup keeps a second click from adding a duplicate fragment. The
                // pending action above is still replaced on each click.
                val checkLoginAndVipFragment = activity.supportFragmentManager.findFragmentByTag(
                    CheckLoginAndVipFragment.TAG)
                if (checkLoginAndVipFragment == null) {
                    // commitNowAllowingStateLoss adds the fragment synchronously. It does not
                    // throw when the activity's state was already saved.
                    activity.supportFragmentManager
                        .beginTransaction()
                        .add(CheckLoginAndVipFragment.InstanceHolder.getInstance(), CheckLoginAndVipFragment.TAG)
                        .commitNowAllowingStateLoss()
                }
            }
            else -> {
                val fragment = listener as SubjectFragment
                fragment.getViewModel().onVipDialogClosed()
                // The view model is notified before VipFragment starts and before the dialog is
                // dismissed.
                ActivityIntentHelper(fragment).start(VipFragment::class.java)
                dialog?.dismiss()
            }
        }
    }

}
