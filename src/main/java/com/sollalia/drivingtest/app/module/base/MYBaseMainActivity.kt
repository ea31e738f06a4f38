package com.sollalia.drivingtest.app.module.base

import androidx.viewbinding.ViewBinding
import com.galtalin.lib.module.base.AhzxViewModel
import com.galtalin.lib.module.main.AhzxMainActivity
import com.galtalin.topon.module.common.PageState

/**
 * Main activity base; onResume and onPause are final and set pageState to FOREGROUND and
 * BACKGROUND.
 */
abstract class MYBaseMainActivity<VB : ViewBinding, VM : AhzxViewModel> : AhzxMainActivity<VB, VM>() {
    var pageState = PageState.FOREGROUND
    final override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    final override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }
}
