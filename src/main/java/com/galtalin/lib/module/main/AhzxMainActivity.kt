package com.galtalin.lib.module.main

import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMActivity
import com.galtalin.lib.module.base.AhzxViewModel

/** The main screen's activity base: its own layout (bottom tabs) fills the screen, without a top bar. */
abstract class AhzxMainActivity<VB : ViewBinding, VM : AhzxViewModel> : BaseVMActivity<VB, VM>() {

    override fun shouldUseTopBar(): Boolean = false
}
