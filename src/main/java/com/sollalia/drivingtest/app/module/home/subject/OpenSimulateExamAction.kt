/*
 * Starts the simulated exam screen. It passes the current license type, the subject type and
 * examination type 2 as intent extras.
 */
package com.sollalia.drivingtest.app.module.home.subject

import com.galtalin.base.util.ActivityIntentHelper
import com.sollalia.drivingtest.app.module.home.exam.SimulateExamFragment

class OpenSimulateExamAction(private val fragment: SubjectFragment) : () -> Unit {
    override fun invoke() {
        ActivityIntentHelper(fragment).apply {
            putExtra(
                "intent_license_type",
                fragment.viewModel.carType.value ?: 1
            )
            putExtra("intent_subject_type", fragment.viewModel.subjectType)
            putExtra("intent_examination_type", 2)
        }.start(SimulateExamFragment::class.java)
    }
}
