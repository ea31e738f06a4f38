package start

import android.app.Dialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sollalia.drivingtest.app.module.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): starts the app from its launcher with the backend replacement on a
 * loopback port, writes a screenshot to target/start/screen.png and prints the screen's texts.
 * Run with -Dtest=StartApp (and -Dstart.accept=true to accept the agreement first); the test run
 * leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val server = BackendServer.start()
        System.setProperty("app.baseUrl", server.baseUrl())
        try {
            val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            if (System.getProperty("start.accept") == "true") {
                (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
            val windows = listOfNotNull(activity.window.decorView, (ShadowDialog.getLatestDialog() as Dialog?)?.window?.decorView)
            val screen = activity.window.decorView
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
            val file = File("target/start/screen.png").apply { parentFile.mkdirs() }
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
            println("screen texts:")
            windows.forEach { printTexts(it) }
        } finally {
            server.stop()
        }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
