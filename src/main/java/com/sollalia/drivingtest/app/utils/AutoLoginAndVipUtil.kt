package com.sollalia.drivingtest.app.utils

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.lib.module.wechatlogin.AhzxLoginActivity
import com.sollalia.drivingtest.app.module.mine.vip.VipFragment

/** Login first, then VIP: a feature that needs both runs once the user has them. */
object AutoLoginAndVipUtil {

    enum class CheckLoginAndVipFailType { failOnLogin, failOnVip }

    /**
     * A headless fragment that runs the pending check (pendingAction) once it is added to an
     * activity: the login page when logged out, then the VIP page when not a member. It removes
     * itself when the check has ended.
     */
    class CheckLoginAndVipFragment : Fragment() {

        /**
         * Lazy because requireActivity() throws before the fragment is attached. It is first read
         * in onCreate, when the activity is there.
         */
        val loginObserver by lazy {
            AhzxLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }

        private lateinit var vipLauncher: ActivityResultLauncher<Intent>
        private var vipResult: (() -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            lifecycle.addObserver(loginObserver)
            // AndroidX requires registerForActivityResult before the fragment is created, so the
            // launcher is made here and not in openVipPage.
            vipLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                vipResult?.invoke()
                // Cleared after running, so a later result with no new openVipPage runs nothing.
                vipResult = null
            }
        }

        override fun onResume() {
            super.onResume()
            // Cleared before it runs, so returning from the login or VIP page resumes this
            // fragment without starting the check again.
            val action = pendingAction ?: return
            pendingAction = null
            action(this)
        }

        /** Opens the VIP page; afterReturn runs when the user comes back from it. */
        fun openVipPage(afterReturn: () -> Unit) {
            vipResult = afterReturn
            vipLauncher.launch(Intent(requireContext(), FragmentContainActivity::class.java)
                .putExtra(FragmentContainActivity.EXTRA_FRAGMENT_CLASS, VipFragment::class.java.name))
        }

        fun finish() {
            // The result that ends the check can arrive after the activity saved its state. A
            // plain commit would throw there.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        companion object {
            const val TAG = "CheckLoginAndVipFragment"

            /** The check that the next added (or resumed) CheckLoginAndVipFragment runs. */
            @JvmStatic
            var pendingAction: CheckLoginAndVipAction? = null
        }

        object InstanceHolder {
            @JvmStatic
            fun getInstance() = CheckLoginAndVipFragment()
        }
    }
}
