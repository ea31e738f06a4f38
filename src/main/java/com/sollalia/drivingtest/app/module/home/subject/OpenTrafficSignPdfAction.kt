/*
 * Opens the PDF viewer fragment on the traffic-sign PDF, passing the file name as an intent extra.
 * The helper is built from the hosting activity.
 */
package com.sollalia.drivingtest.app.module.home.subject

import com.galtalin.base.util.ActivityIntentHelper
import com.sollalia.drivingtest.app.module.home.pdf.LookPdfFragment

class OpenTrafficSignPdfAction(private val fragment: SubjectFragment) : () -> Unit {
    override fun invoke() {
        ActivityIntentHelper(fragment.requireActivity()).apply {
            putExtra("intent_pdf_file_name", "交通标志.pdf")
        }.startFragment(LookPdfFragment::class.java)
    }
}
