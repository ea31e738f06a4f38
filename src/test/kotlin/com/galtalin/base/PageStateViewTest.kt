package com.galtalin.base

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.galtalin.base.arch.PageState
import com.galtalin.base.arch.PageStateType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageStateViewTest {
    @Test
    fun smoke() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertEquals("加载完成", app.getString(R.string.list_load_finish))
    }
}
