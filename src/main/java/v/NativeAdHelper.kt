package v

import adsdk.AdSdkConfig
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.galtalin.topon.TopOnGlobalCallBack.AdType.NATIVE

/**
 * Loads a TopOn native ad into a page's ATNativeAdView, sized to the given width; events go to
 * the global callback, and onShown runs once the ad is on screen.
 */
class NativeAdHelper(private val activity: FragmentActivity, private val owner: LifecycleOwner) {

    fun loadNativeAd(placementId: String, adView: ATNativeAdView, width: Int, onShown: () -> Unit) {
        // A lateinit local lets the listener read atNative.nativeAd. It is assigned before
        // makeAdRequest, so it is set before any callback.
        lateinit var atNative: ATNative
        atNative = ATNative(activity, placementId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                AdSdkConfig.topOnGlobalCallBack?.onAdLoad(NATIVE, null)
                // A page closed while the ad was loading shows nothing.
                if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
                // A load event without an ad shows nothing.
                val nativeAd = atNative.nativeAd ?: return
                // The event listener is set before rendering, so the first impression is not
                // missed.
                nativeAd.setNativeEventListener(object : ATNativeEventListener {
                    override fun onAdImpressed(view: ATNativeAdView?, adInfo: ATAdInfo?) {
                        AdSdkConfig.topOnGlobalCallBack?.onAdShow(NATIVE, adInfo)
                        // Runs once per impression the SDK reports.
                        onShown()
                    }

                    override fun onAdClicked(view: ATNativeAdView?, adInfo: ATAdInfo?) {
                        AdSdkConfig.topOnGlobalCallBack?.onAdClick(NATIVE, adInfo)
                    }
                })
                // The width only applies when the view already has layout params. Reassigning them
                // requests a new layout.
                adView.layoutParams?.let { it.width = width; adView.layoutParams = it }
                nativeAd.renderAdContainer(adView, null)
            }

            override fun onNativeAdLoadFail(adError: AdError?) {
                // A failed load only reaches the global callback, and onShown never runs.
                AdSdkConfig.topOnGlobalCallBack?.onAdError(NATIVE, adError)
            }
        })
        atNative.makeAdRequest()
    }
}
