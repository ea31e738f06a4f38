package lifecycle

import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.topon.InterstitialAdController
import placement.AdPlacement

/**
 * Shows the home interstitial over the main screen, on the placement switch that
 * HomeInterstitialCallbacks picked (posted once the screen has resumed after a splash).
 */
class HomeInterstitialTask(private val activity: FragmentActivity, private val adKey: String) : Runnable {
    /**
     * interstitialId is read at run time, so it uses whatever id is set by then. The empty
     * callback means nothing follows the ad.
     */
    override fun run() {
        InterstitialAdController(activity, AdPlacement.interstitialId, adKey).showAd({}, false)
    }
}
