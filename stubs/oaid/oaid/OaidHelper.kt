// Stand-in for the device-identifier (OAID) SDK, which can't be had here: asked for the device's
// advertising identifier, it answers that the device has none.
package oaid

import android.content.Context

object OaidHelper {
    fun requestOaid(context: Context, callback: OaidCallback) {
        callback.onOaidReceived(null)
    }
}
