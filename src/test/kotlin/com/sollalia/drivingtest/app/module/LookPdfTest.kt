package com.sollalia.drivingtest.app.module

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.base.util.ActivityIntentHelper
import com.galtalin.base.waitUntil
import com.sollalia.drivingtest.app.R
import com.sollalia.drivingtest.app.module.home.pdf.LookPdfFragment
import com.sollalia.drivingtest.app.views.HeaderLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The traffic-sign PDF page renders the asset's pages. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LookPdfTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun rendersTheTrafficSignPdf() {
        // The page title is the file name without ".pdf".
        ActivityIntentHelper(app).putExtra("intent_pdf_file_name", "交通标志.pdf").startFragment(LookPdfFragment::class.java)
        val page = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("交通标志", page.findViewById<HeaderLayout>(R.id.header_layout).midText)
        val pages = page.findViewById<LinearLayout>(R.id.pdfView)
        // Pages render off the main thread; the asset has three pages, hence three children.
        waitUntil { pages.childCount == 3 }
        val first = ((pages.getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap
        val width = app.resources.displayMetrics.widthPixels
        assertEquals(width, first.width)
        // Each page is scaled to the screen width and keeps its 420 × 595 shape: a width of 1080
        // gives a height of about 1530.
        assertEquals(595f / 420f, first.height.toFloat() / first.width, 0.01f)
        // the stop sign (red octagon) on the first page: centred 105 points across and 180 down,
        // its sign "停" 17 points either side of the centre
        val stop = first.getPixel((75f / 420f * width).toInt(), (180f / 420f * width).toInt())
        assertEquals(Color.rgb(0xD3, 0x2F, 0x2F), stop)
    }
}
