package com.sollalia.drivingtest.app.module.home.pdf

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.sollalia.drivingtest.app.module.base.MYBaseViewModel

/**
 * The PDF page's state: the asset file named by "intent_pdf_file_name", and the header title,
 * which is that name without ".pdf".
 */
class LookPdfViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    val fileName: String = bundle.getString("intent_pdf_file_name").orEmpty()

    /**
     * For example, "guide.pdf" gives "guide"; a name without the suffix is shown unchanged.
     */
    val title = MutableLiveData(fileName.removeSuffix(".pdf"))
}
