/*
 * Opens the exam details list for one report card, which is identified by its creation time.
 */
package com.sollalia.drivingtest.app.module.home.subject

import com.sollalia.drivingtest.app.data.db.entity.ReportCard
import com.sollalia.drivingtest.app.module.home.examination.detail.ExaminationDetailsListFragment

class OpenExamDetailsAction(
    private val fragment: SubjectFragment,
    private val card: ReportCard,
) : () -> Unit {
    override fun invoke() {
        // A card without crtTime throws NullPointerException here.
        val crtTime = card.crtTime!!
        ExaminationDetailsListFragment.Launcher.start(fragment, crtTime)
    }
}
