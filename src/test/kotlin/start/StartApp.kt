package start

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import adsdk.AdSdkConfig
import alipay.AlipayStandIn
import com.galtalin.advertising.StoreAdvertisingReporter
import com.galtalin.base.util.ActivityIntentHelper
import com.galtalin.base.util.DeviceUtil
import com.galtalin.lib.data.bean.BaseReq
import com.galtalin.lib.net.MainApi
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.wechatloginpay.WxLoginPayManager
import com.galtalin.wxpay.lib.AdEventCallback
import com.galtalin.wxpay.lib.ChannelHelper
import com.sollalia.drivingtest.app.MyApplication
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import placement.AdPlacement
import prefs.PrefsHelper
import com.sollalia.drivingtest.app.module.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import storeadvertising.RecordingStoreAdvertising
import stubs.server.BackendServer
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): starts the app from its launcher with the backend replacement on a
 * loopback port, writes a screenshot to target/start/screen.png and prints the screen's texts.
 * Run with -Dtest=StartApp (and -Dstart.accept=true to accept the agreement first); the test run
 * leaves it out.
 *
 * Tries: -Dstart.screen=<activity or fragment class> opens that screen as the app opens it (an
 * activity by its intent, a fragment through ActivityIntentHelper), with -Dstart.extras=k=v,...
 * (v: true/false, an Int, a Long with an L suffix, else a String) and -Dstart.prefs=k=v,... put
 * into the app's preferences first. It begins behind the signature check: the launcher has
 * shown once before (so the screen's resume does not run the check again). -Dstart.tap=a,b,...
 * then taps the views showing those texts (or, for an image, describing them) in turn; texts and
 * screenshot are of the last screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val activities = mutableListOf<Activity>()

    @Test
    fun start() {
        val server = BackendServer.start()
        // Set before the splash is built, so the first backend call already goes to the loopback
        // server.
        System.setProperty("app.baseUrl", server.baseUrl())
        try {
            val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit()
            pairs("start.prefs").forEach { (key, value) ->
                when (value) {
                    is Boolean -> prefs.putBoolean(key, value)
                    is Int -> prefs.putInt(key, value)
                    is Long -> prefs.putLong(key, value)
                    else -> prefs.putString(key, value.toString())
                }
            }
            // commit() is synchronous, so the preferences are on disk before the splash reads
            // them.
            prefs.commit()
            open(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
            settle()
            if (System.getProperty("start.accept") == "true") {
                (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                settle()
            }
            // A blank value is ignored. The app's post-check setup runs before the screen opens.
            System.getProperty("start.screen")?.takeIf { it.isNotBlank() }?.let { behindTheCheck(); openScreen(Class.forName(it)) }
            // all() stops at the first text no view shows, so later taps are skipped.
            System.getProperty("start.tap")?.split(',')?.filter { it.isNotBlank() }?.all { tap(it.trim()) }
            screenshot()
        } finally {
            // The server stops even when a step throws.
            server.stop()
        }
    }

    /**
     * Entries without '=' are dropped. Splitting at the first '=' keeps any further '=' in the
     * value; keys are trimmed, values are not.
     */
    private fun pairs(property: String): List<Pair<String, Any>> =
        System.getProperty(property)?.split(',')?.filter { '=' in it }?.map { entry ->
            val (key, raw) = entry.split('=', limit = 2)
            // "a=1,b=2L,c=x=y" gives a as Int 1, b as Long 2 and c as "x=y".
            key.trim() to when {
                raw == "true" || raw == "false" -> raw.toBoolean()
                // Digits outside the Int range without an L suffix throw NumberFormatException.
                raw.matches(Regex("-?\\d+")) -> raw.toInt()
                raw.matches(Regex("-?\\d+L")) -> raw.dropLast(1).toLong()
                else -> raw
            }
        } ?: emptyList()

    /**
     * What the app does once the signature check has passed: ad options from the backend, ad events recorded,
     * statistics, the WeChat login and pay bridge and the Alipay call handed in.
     */
    private fun behindTheCheck() {
        val req = BaseReq(DeviceUtil.getDeviceId(app), "YOUR_APP_ID", "ANDROID", ChannelHelper.getChannel(app),
            (app as MyApplication).versionCode, AuditGuard.isAuditMode())
        AuditGuard.adInfo = runBlocking { KoinJavaComponent.get<MainApi>(MainApi::class.java).getInfos(req) }
        // Only the interstitial and reward ids are taken. Nothing happens when no ad info came
        // back.
        AuditGuard.adInfo?.adConfig?.forEach {
            when (it.adType) {
                TopOnGlobalCallBack.AdType.INTERSTITIAL -> AdPlacement.interstitialId = it.adLocationCode
                TopOnGlobalCallBack.AdType.REWARD -> AdPlacement.rewardId = it.adLocationCode
                else -> {}
            }
        }
        AdSdkConfig.topOnGlobalCallBack = AdEventCallback(app as MyApplication)
        ChannelHelper.uploadCallback = StoreAdvertisingReporter(app, RecordingStoreAdvertising())
        ChannelHelper.wechatListener = WxLoginPayManager().also { it.register(app) }
        ChannelHelper.alipayPlugin = AlipayStandIn()
    }

    private fun openScreen(screen: Class<*>) {
        val helper = ActivityIntentHelper(app)
        pairs("start.extras").forEach { (key, value) ->
            when (value) {
                is Boolean -> helper.putExtra(key, value)
                is Int -> helper.putExtra(key, value)
                is Long -> helper.putExtra(key, value)
                else -> helper.putExtra(key, value.toString())
            }
        }
        @Suppress("UNCHECKED_CAST")
        if (Fragment::class.java.isAssignableFrom(screen)) helper.startFragment(screen as Class<out Fragment>)
        else helper.startActivity(screen as Class<out Activity>, null)
        followStartedActivities()
    }

    /** Builds each activity that the app has started, as the system would, and makes it current. */
    private fun followStartedActivities() {
        settle()
        // Drains every started intent. Activities started while building one are picked up in the
        // same loop.
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: return
            val name = intent.component?.className
            // Intents without a component, or for another package, are printed and skipped.
            if (name == null || intent.component?.packageName != app.packageName) {
                println("started (not followed): $intent")
                continue
            }
            @Suppress("UNCHECKED_CAST")
            open(Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, intent).setup().get())
            settle()
        }
    }

    private fun open(activity: Activity) {
        activities += activity
    }

    private fun current(): Activity {
        // Drops finishing activities from the top but always keeps one, so current() never fails
        // on an empty list.
        while (activities.size > 1 && activities.last().isFinishing) activities.removeAt(activities.lastIndex)
        return activities.last()
    }

    /** Runs the main looper for a while, so work on the IO dispatchers comes back and shows. */
    private fun settle() {
        // Twenty rounds of idle plus a 25 ms sleep, about half a second of real time, for
        // background results to arrive.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }

    /**
     * The activity's window comes first, then the showing dialogs that belong to the current
     * activity.
     */
    private fun windows(): List<View> = listOf(current().window.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context) === current() }
            .mapNotNull { (it as Dialog).window?.decorView }

    private fun owner(context: Context): Activity? =
        context as? Activity ?: (context as? android.content.ContextWrapper)?.baseContext?.let { owner(it) }

    /** Taps the view showing the text; false (and no further taps) when no view shows it. */
    private fun tap(text: String): Boolean {
        // Reversed, so dialogs, drawn on top, are searched before the activity.
        val view = windows().reversed().firstNotNullOfOrNull { find(it, text) }
            ?: return false.also { println("no view shows \"$text\"") }
        var target: View = view
        // Climbs to the nearest clickable ancestor. At the root it clicks the root even when the
        // root is not clickable.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        println("tap: $text")
        target.performClick()
        followStartedActivities()
        return true
    }

    private fun find(view: View, text: String): View? {
        if (!view.isShown) return null
        // Whole-text match after trimming; a partial match does not count.
        if (view is TextView && view.text.toString().trim() == text) return view
        if (view is ImageView && view.contentDescription?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun screenshot() {
        val windows = windows()
        val screen = windows.first()
        // The bitmap is the size of the activity's window. Dialogs are drawn into it.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        windows.drop(1).forEach { dialog ->
            canvas.drawColor(Color.argb(128, 0, 0, 0))
            canvas.save()
            canvas.translate((screen.width - dialog.width) / 2f, (screen.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        // Relative to the working directory. The parent folders are made when missing.
        val file = File("target/start/screen.png").apply { parentFile.mkdirs() }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
        println("screen: ${current().javaClass.name}")
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
        println("ad shows counted (interstitial, reward): ${PrefsHelper.getInt(app, "sp_ad_show_count")}")
        println("screen texts:")
        windows.forEach { printTexts(it) }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
