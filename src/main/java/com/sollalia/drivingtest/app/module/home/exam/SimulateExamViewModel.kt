/*
 * Keeps the exam screen's login state and the three type values read from the bundle it is given
 * at creation.
 */
package com.sollalia.drivingtest.app.module.home.exam

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.galtalin.lib.data.bean.LoginResp
import com.sollalia.drivingtest.app.module.base.MYBaseViewModel
import app.user.UserCache

class SimulateExamViewModel(
        application: Application, bundle: Bundle
) : MYBaseViewModel(application) {
    val loginResp: MutableLiveData<LoginResp>
    val licenseType: MutableLiveData<Int>
    val subjectType: Int
    val examinationType: Int

    init {
        // Starts from the cached user; the fragment overwrites it with ChannelHelper's response on
        // each resume.
        loginResp = MutableLiveData(UserCache.getUser(application))
        // Bundle.getInt yields 0 for a missing key, so absent extras become type 0.
        licenseType = MutableLiveData(bundle.getInt("intent_license_type"))
        subjectType = bundle.getInt("intent_subject_type")
        examinationType = bundle.getInt("intent_examination_type")
    }
}
