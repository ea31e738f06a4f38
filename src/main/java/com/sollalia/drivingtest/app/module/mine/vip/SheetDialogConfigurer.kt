/*
 * Sets up the protection-law dialog as a full-width sheet pinned to the bottom, with a dimmed
 * background and a sheet animation style.
 */
package com.sollalia.drivingtest.app.module.mine.vip

import android.view.Gravity
import com.galtalin.wxpay.lib.R
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.drivingtest.app.databinding.DialogProtectionLawBinding

object SheetDialogConfigurer : (CommonBindDialog<DialogProtectionLawBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogProtectionLawBinding>) {
        dialog.setLayoutRes(com.sollalia.drivingtest.app.R.layout.dialog_protection_law)
        dialog.setWidthRatio(1.0f) // 宽度占满
        dialog.setDimAmount(0.7f) // 背景透明度 70%，可按需修改
        dialog.windowAnimations = R.style.SheetDialogAnimation // 动画风格
        dialog.gravity = Gravity.BOTTOM
        // Back press and outside touches are both disabled, so the close listener that
        // ProtectionLawBinder attaches is the exit this setup provides.
        dialog.setDialogCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.onBindingCreated = ProtectionLawBinder
    }
}
