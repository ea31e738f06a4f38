// Stand-in for the store-advertising service behind com.galtalin.advertising.StoreAdvertisingPlugin,
// which can't be had here: it sends nothing and records each action it receives, in order.
package storeadvertising

import com.galtalin.advertising.StoreAdvertisingPlugin

class RecordingStoreAdvertising : StoreAdvertisingPlugin {
    /** One received action: its type (the statistics event), channel, identifiers and extra data. */
    data class Action(val cvType: String, val adChannel: String, val oaid: String, val imei: String, val extra: Map<String, Any>)

    val actions: MutableList<Action> = java.util.Collections.synchronizedList(mutableListOf())

    override fun uploadAction(oaid: String, imei: String, cvType: String, adChannel: String, extra: Map<String, Any>) {
        actions += Action(cvType, adChannel, oaid, imei, extra)
    }

    override fun uploadOtherAction(adChannel: String, cvType: String, extra: Map<String, Any>) {
        actions += Action(cvType, adChannel, "", "", extra)
    }
}
