/*
 * Shows the "mine" page. It binds its layout to this fragment and to a Koin-provided
 * MineViewModel, gives the base fragment its view model and version label, and opens VipFragment
 * when asked.
 */
package com.sollalia.drivingtest.app.module.mine

import android.os.Bundle
import android.widget.TextView
import com.galtalin.base.util.ActivityIntentHelper
import com.galtalin.lib.module.mine.AhzxMineFragment
import com.sollalia.drivingtest.app.databinding.FragmentMineBinding
import com.sollalia.drivingtest.app.module.mine.vip.VipFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzxMineFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Koin resolves this lazily on first access and scopes it to this fragment, so every binding
     * variable shares one instance.
     */
    private val mViewModel by viewModel<MineViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These are set after super.onActivityCreated. The lifecycle owner lets LiveData in the
        // layout update views, and page exposes this fragment to layout expressions.
        val viewModel = mViewModel
        (mViewBinding as FragmentMineBinding).lifecycleOwner = this
        (mViewBinding as FragmentMineBinding).page = this
        (mViewBinding as FragmentMineBinding).viewModel = viewModel
    }

    override fun getViewModel(): MineViewModel = mViewModel

    override fun getVersionView(): TextView = (mViewBinding as FragmentMineBinding).tvVersion

    /**
     * ActivityIntentHelper starts VipFragment, with this fragment as the origin.
     */
    fun openVipPage() {
        ActivityIntentHelper(this)
            .startFragment(VipFragment::class.java)
    }
}
