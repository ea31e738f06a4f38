/*
 * Invokable action that builds the protection-law dialog through BindDialogFactory, using
 * SheetDialogConfigurer for its setup, and shows it in the given VipFragment.
 */
package com.sollalia.drivingtest.app.module.mine.vip

import com.galtalin.lib.dialog.BindDialogFactory
import com.sollalia.drivingtest.app.databinding.DialogProtectionLawBinding

class ProtectionLawDialogAction(private val fragment: VipFragment) : () -> Unit {
    override fun invoke() {
        BindDialogFactory.create<DialogProtectionLawBinding>(SheetDialogConfigurer)
            .showInFragment(fragment)
    }
}
