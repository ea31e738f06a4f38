/*
 * Holds the feedback form fields as LiveData, plus a nullable listener that passes type selection
 * and submit success to the screen.
 */
package com.galtalin.lib.module.mine.feedback

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.lib.net.MainApi

class FeedbackViewModel(val app: Application, val mainApi: MainApi): BaseViewModel(app) {

    val content = MutableLiveData("")
    val contact = MutableLiveData("")
    /**
     * Stays 0 until a type is picked.
     */
    val questionType = MutableLiveData(0)

    var listener: FeedbackListener? = null

    interface FeedbackListener{
        fun onSelectType()
        fun onSubmitSuccess()
    }
}
