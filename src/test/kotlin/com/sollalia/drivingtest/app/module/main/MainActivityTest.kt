package com.sollalia.drivingtest.app.module.main

import android.os.Looper
import com.galtalin.base.widget.tab.SimpleMenuItem
import com.galtalin.topon.module.common.PageState
import com.sollalia.drivingtest.app.R
import com.sollalia.drivingtest.app.module.home.HomeFragment
import com.sollalia.drivingtest.app.module.home.subject.SubjectFragment
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** The main screen: its bottom tabs open their pages and swap their icons. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        System.setProperty(AppConfig.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty(AppConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun tabsOpenTheirPagesAndSwapIcons() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.mViewBinding.tabhost
        // The tab's icon as a drawable resource id, for comparing with the selected and normal
        // sets.
        fun icon(tab: Int) = shadowOf(
            host.tabWidget.getChildTabViewAt(tab).findViewById<SimpleMenuItem>(R.id.ivTabIcon).compoundDrawables[0]
        ).createdFromResId
        // The visible page in the tab content; null if none or more than one is visible.
        fun page() = activity.supportFragmentManager.fragments.singleOrNull { it.id == R.id.tab_content && !it.isHidden }
        val selected = listOf(R.drawable.tab_home_page_s, R.drawable.tab_sign_up_s, R.drawable.tab_license_s, R.drawable.tab_mine_s)
        val normal = listOf(R.drawable.tab_home_page_n, R.drawable.tab_sign_up_n, R.drawable.tab_license_n, R.drawable.tab_mine_n)

        assertEquals(4, host.tabWidget.tabCount)
        assertEquals(listOf(selected[0]) + normal.drop(1), (0..3).map { icon(it) })
        val home = page() as HomeFragment
        val homeView = home.requireView()
        assertEquals(listOf("科目一", "科目四"), (0..1).map { home.mViewBinding.tabTopLayout.getTabAt(it)!!.text })
        assertTrue(home.childFragmentManager.fragments.any { it is SubjectFragment })

        val pages = mutableListOf<String>()
        // Each tab is clicked coming from a different one, ending back on home.
        for (tab in listOf(3, 1, 2, 0)) {
            host.tabWidget.getChildTabViewAt(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(tab, host.currentTab)
            assertEquals((0..3).map { if (it == tab) selected[it] else normal[it] }, (0..3).map { icon(it) })
            pages += page()!!.javaClass.simpleName
        }
        assertEquals(listOf("MineFragment", "RegisterFragment", "GetLicenseFragment", "HomeFragment"), pages)
        // The home page is the same instance with the same view, not rebuilt on return.
        assertSame("a tab keeps its page and the page its view", homeView, page()!!.view)
    }

    @Test
    fun pausedScreenAndPagesReportTheBackground() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Each subject tab hosts a SubjectFragment; only the resumed one is checked.
        val subject = home.childFragmentManager.fragments.filterIsInstance<SubjectFragment>().first { it.isResumed }
        fun states() = listOf(activity.pageState, home.pageState, subject.pageState)
        // Pausing the screen must reach the nested pages too.
        controller.pause()
        assertEquals(List(3) { PageState.BACKGROUND }, states())
        controller.resume()
        assertEquals(List(3) { PageState.FOREGROUND }, states())
    }
}
