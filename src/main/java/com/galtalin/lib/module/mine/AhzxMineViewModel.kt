package com.galtalin.lib.module.mine

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galtalin.lib.data.bean.AhzxGlobalLiveData
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.module.base.AhzxViewModel

/** The Mine page's state: the logged-in user (follows the saved login) and whether a newer version exists. */
open class AhzxMineViewModel(app: Application) : AhzxViewModel(app) {

    val oUser = MediatorLiveData<LoginResp>().apply {
        addSource(AhzxGlobalLiveData.oAhzxUserLiveData) { value = it }
    }

    val oHasNewVersion = MutableLiveData<Boolean>()
}
