package com.galtalin.lib.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.wxpay.lib.ChannelHelper
import kotlinx.coroutines.launch

/**
 * The Mine page: shows the app's version in getVersionView, asks the backend whether a newer
 * version exists (oHasNewVersion) and offers it on request (showUpdateDialog).
 */
abstract class AhzxMineFragment<VB : ViewBinding, VM : AhzxMineViewModel> : BaseVMFragment<VB, VM>() {

    abstract fun getVersionView(): TextView

    override fun isAutoLoadEnabled() = false

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        val context = requireContext()
        getVersionView().text = "V" + context.packageManager.getPackageInfo(context.packageName, 0).versionName
        launch {
            getViewModel().oHasNewVersion.value = ChannelHelper.isNeedTipUpdate()
        }
    }

    /** Shows the update dialog when the backend has a newer version. */
    suspend fun showUpdateDialog() {
        ChannelHelper.checkShowUpdateInfo(requireActivity())
    }
}
