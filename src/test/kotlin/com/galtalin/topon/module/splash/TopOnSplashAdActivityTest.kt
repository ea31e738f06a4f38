package com.galtalin.topon.module.splash

import adsdk.AdSdkConfig
import android.view.ViewGroup
import android.widget.Button
import com.anythink.core.api.ATAdInfo
import com.anythink.splashad.api.ATSplashSkipAdListener
import com.anythink.splashad.api.ATSplashSkipInfo
import com.galtalin.topon.R
import com.galtalin.topon.RecordingCallBack
import com.galtalin.topon.TopOnGlobalCallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The splash page over the ad layer (behind the signature check): SplashAdHelper loads the ad
 * into splashAdContainer with the page's skip button, reports it shown, then finishes the page.
 * The app's hot/cold choice of type and placement lives in AhzxSplashActivity; here a page that
 * chose the second splash (SPLASH_2) shows that its choice is what the ad layer loads and reports.
 */
@RunWith(RobolectricTestRunner::class)
class TopOnSplashAdActivityTest {
    @After
    fun tearDown() = stopKoin()


    class SplashPage : TopOnSplashAdActivity() {
        val events = mutableListOf<String>()
        val skipButton by lazy { Button(this) }
        override val placementId get() = "b_splash_2"
        override val adType get() = TopOnGlobalCallBack.AdType.SPLASH_2
        // Like SplashSkipListener: the button goes into the container when the ad takes a custom skip view
        override val skipInfo by lazy {
            ATSplashSkipInfo(skipButton, object : ATSplashSkipAdListener {
                override fun onAdTick(duration: Long, remainder: Long) {}
                override fun isSupportCustomSkipView(isSupport: Boolean) {
                    if (isSupport) findViewById<ViewGroup>(R.id.splashAdContainer).addView(skipButton)
                }
            })
        }

        override fun onAdShown(adInfo: ATAdInfo?) {
            events += "shown ${adInfo?.placementId}"
        }

        override fun onSplashFinished() {
            events += "finished"
        }
    }

    @Test
    fun splashShowsWithSkipButtonThenFinishes() {
        val callBack = RecordingCallBack()
        AdSdkConfig.topOnGlobalCallBack = callBack
        val page = Robolectric.buildActivity(SplashPage::class.java).setup().get()

        assertEquals(listOf("shown b_splash_2", "finished"), page.events)
        assertSame(page.findViewById(R.id.splashAdContainer), page.skipButton.parent)
        assertEquals(listOf("load SPLASH_2", "show SPLASH_2 b_splash_2", "close SPLASH_2 b_splash_2"), callBack.events)
    }
}
