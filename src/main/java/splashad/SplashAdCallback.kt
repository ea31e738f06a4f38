package splashad

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo

/** What a splash page hears of its ad. */
interface SplashAdCallback {
    /**
     * adError may be null: SplashAdHelper reports a skipped show that way.
     */
    fun onNoAdError(adError: AdError?)

    fun onAdLoaded(isTimeout: Boolean)

    fun onAdLoadTimeout()

    fun onAdShow(adInfo: ATAdInfo?)

    fun onAdClick(adInfo: ATAdInfo?)

    fun onAdDismiss(adInfo: ATAdInfo?, entity: ATSplashAdExtraInfo?)
}
