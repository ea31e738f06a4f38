package com.sollalia.drivingtest.app.module.main

import android.os.Bundle
import app.ui.TabChangeListener
import com.sollalia.drivingtest.app.databinding.ActivityMainBinding
import com.sollalia.drivingtest.app.module.base.MYBaseMainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main screen: four bottom tabs (home, sign-up, get-licence, mine). The tab helper swaps the
 * icons; TabChangeListener in its activity role shows each tab's interstitial.
 */
class MainActivity : MYBaseMainActivity<ActivityMainBinding, MainViewModel>() {

    override val viewModel: MainViewModel by viewModel()

    lateinit var tabHelper: MainTabHelper

    override fun initViews(savedInstanceState: Bundle?) {
        // Tab 0, home, is selected first.
        tabHelper = MainTabHelper(mViewBinding.tabhost, supportFragmentManager, this, 0)
        // Assigned after the helper's init has already selected the default tab.
        tabHelper.externalTabListener = TabChangeListener(this, 1)
    }

    companion object {
        /** Whether each tab's interstitial has been shown (set by the tab actions). */
        @JvmField
        var homeTabAdShown = false

        @JvmField
        var signupTabAdShown = false

        @JvmField
        var licenseTabAdShown = false

        @JvmField
        var mineTabAdShown = false
    }
}
