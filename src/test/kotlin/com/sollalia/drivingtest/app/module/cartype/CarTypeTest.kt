package com.sollalia.drivingtest.app.module.cartype

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.base.textViews
import com.sollalia.drivingtest.app.module.main.MainActivity
import com.sollalia.drivingtest.app.module.splash.SplashActivity
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/** After the splash: the car-type choice for a new user, else the main screen; the choice itself. */
@RunWith(RobolectricTestRunner::class)
class CarTypeTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The app's own preferences file: the stored car type is read from it, and the agreement flag
     * is seeded into it.
     */
    private val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        // Set before any activity is built, so the app's requests go to the local server; cleared
        // again in tearDown.
        System.setProperty(AppConfig.BASE_URL_PROPERTY, server.baseUrl())
        // Seeds an accepted agreement before the splash is built; the tests never handle an
        // agreement step.
        prefs.edit().putBoolean("sp_is_agreement", true).commit()
    }

    @After
    fun tearDown() {
        // Each test gets a new Application that starts Koin again, and a second start while one is
        // running throws.
        stopKoin()
        server.stop()
        System.clearProperty(AppConfig.BASE_URL_PROPERTY)
    }

    /**
     * Runs everything already posted to the paused main looper, so clicks and launches take effect
     * before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The screen that the splash opens once its ad has closed (behind the signature check). */
    private fun afterSplash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // nextStartedActivity pops one launch per call; this drains them so the one read at the
        // end is what showSplashAd started.
        while (shadowOf(app).nextStartedActivity != null) Unit
        splash.showSplashAd()
        idle()
        // The splash must finish itself, not stay under the next screen.
        assertTrue(splash.isFinishing)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun splashOpensTheCarTypeChoiceWhileNoneIsStoredElseTheMainScreen() {
        val first = afterSplash()
        assertEquals(FragmentContainActivity::class.java.name, first.component!!.className)
        assertEquals(SelectCarTypeFragment::class.java.name, first.getStringExtra(FragmentContainActivity.EXTRA_FRAGMENT_CLASS))

        // Any stored car type sends the splash to the main screen; 3 is just a value that is
        // present.
        prefs.edit().putInt("sp_car_type", 3).commit()
        val later = afterSplash()
        assertEquals(MainActivity::class.java.name, later.component!!.className)
        // The main screen is told it came from the splash; the confirm path sends false.
        assertTrue(later.getBooleanExtra("intent_from_splash", false))
    }

    @Test
    fun confirmNeedsAChoiceThenStoresItAndOpensTheMainScreen() {
        val intent = Intent(app, FragmentContainActivity::class.java)
            .putExtra(FragmentContainActivity.EXTRA_FRAGMENT_CLASS, SelectCarTypeFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        idle()
        val fragment = activity.getFragment() as SelectCarTypeFragment
        val views = textViews(fragment.requireView())
        // single fails if the label is missing or shows more than once.
        val confirm = views.single { it.text == "确定" }

        confirm.performClick()
        idle()
        // Confirming with no choice only toasts: nothing stored, nothing opened, the page stays.
        assertEquals("请选择驾照类型~", ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.contains("sp_car_type"))
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(activity.isFinishing)

        (views.single { it.text == "货车 A2/B2" }.parent as View).performClick()
        // Applies the pending data-binding change now, so isSelected reflects the click.
        fragment.mViewBinding.executePendingBindings()
        val marks = views.filter { it.text == "✓" }
        // One mark per row in row order; only the second, the tapped row, is selected.
        assertEquals(listOf(false, true, false, false), marks.map { it.isSelected })

        confirm.performClick()
        idle()
        // The second row is stored as 2.
        assertEquals(2, prefs.getInt("sp_car_type", 0))
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertFalse(main.getBooleanExtra("intent_from_splash", true))
        // CLEAR_TOP puts the new main screen in place of any older one in the stack.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(activity.isFinishing)
    }
}
