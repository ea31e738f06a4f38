package com.sollalia.drivingtest.app.module.main

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.BaseTabHelper
import com.galtalin.base.widget.tab.StableFragmentTabHost
import com.sollalia.drivingtest.app.R
import com.sollalia.drivingtest.app.module.home.HomeFragment
import com.sollalia.drivingtest.app.module.mine.MineFragment
import com.sollalia.drivingtest.app.module.license.GetLicenseFragment
import com.sollalia.drivingtest.app.module.register.RegisterFragment

/**
 * The main screen's four tabs "0".."3": home, sign-up, get-licence, mine. A tab change shows the
 * selected icon on the new tab and the normal one on the old.
 */
class MainTabHelper(
    tabHost: StableFragmentTabHost,
    fragmentManager: FragmentManager,
    context: Context,
    defaultTab: Int
) : BaseTabHelper(tabHost, fragmentManager, context, defaultTab) {

    val tintColor: Int = ContextCompat.getColor(context, R.color.color_accent)

    /**
     * The order matches the tab tags "0".."3" and normalIcons.
     */
    val selectedIcons: List<Int>? =
        listOf(R.drawable.tab_home_page_s, R.drawable.tab_sign_up_s, R.drawable.tab_license_s, R.drawable.tab_mine_s)

    val normalIcons: List<Int>? =
        listOf(R.drawable.tab_home_page_n, R.drawable.tab_sign_up_n, R.drawable.tab_license_n, R.drawable.tab_mine_n)

    init {
        // setup must run before any addTab; the fragments go into tab_content.
        mTabHost.setup(context, fragmentManager, R.id.tab_content)
        addTab("0", R.string.tab_home_page, R.drawable.tab_home_page_n, HomeFragment::class.java)
        addTab("1", R.string.tab_sign_up, R.drawable.tab_sign_up_n, RegisterFragment::class.java)
        addTab("2", R.string.tab_get_the_license, R.drawable.tab_license_n, GetLicenseFragment::class.java)
        addTab("3", R.string.tab_home_mine, R.drawable.tab_mine_n, MineFragment::class.java)
        mTabHost.setOnTabChangedListener(tabChangeListener)
        // TabHost makes the first added tab current, so setting 0 here raises no change event.
        mTabHost.currentTab = defaultTab
        // Marks the default tab's icon directly, since no change event did it.
        setTabIcon(defaultTab, true)
    }

    private fun addTab(tag: String, title: Int, icon: Int, fragment: Class<out Fragment>) {
        // Each tab starts with its normal icon; fragment arguments are null.
        mTabHost.addTab(mTabHost.newTabSpec(tag).setIndicator(createTabView(title, icon)), fragment, null)
    }
}
