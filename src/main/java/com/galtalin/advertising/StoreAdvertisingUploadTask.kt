/*
 * Sends one advertising user-action upload keyed by a device identifier: upload() uses the IMEI,
 * and onOaidReceived uses the OAID. If that identifier is null or empty, it falls back to
 * uploadOtherAction. Uploads that carry an identifier run in a GlobalScope coroutine and are sent
 * only while AuditGuard.isAppOnline() returns true. Exceptions there are printed or logged, never
 * rethrown.
 */
package com.galtalin.advertising

import com.galtalin.lib.utils.AuditGuard
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import log.Logger
import oaid.OaidCallback

class StoreAdvertisingUploadTask(private val uploader: StoreAdvertisingPlugin, private val adChannel: String, private val cvType: String, private val extra: Map<String, Any>, private val imei: String?) : OaidCallback {

    override fun upload() {
        Logger.info("StoreAdvertisingPlugin=>storeAdvertisingUserActionUpload imei and oaid are null")
        // A null or empty IMEI skips the coroutine and the online check and calls
        // uploadOtherAction on the caller's thread.
        if (imei == null || imei.isEmpty()) {
            uploader.uploadOtherAction(adChannel, cvType, extra)
            return
        } else {
            GlobalScope.launch {
                try {
                    if (AuditGuard.isAppOnline()) {
                        // The OAID slot gets an empty string, so the IMEI is the only identifier
                        // sent.
                        uploader.uploadAction("", imei, cvType, adChannel, extra)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onOaidReceived(oaid: String?) {
        if (oaid == null || oaid.isEmpty()) {
            uploader.uploadOtherAction(adChannel, cvType, extra)
        } else {
            GlobalScope.launch {
                try {
                    GlobalScope.launch {
                        try {
                            if (AuditGuard.isAppOnline()) {
                                // This mirrors upload(): the IMEI slot is empty and only the OAID
                                // is sent.
                                uploader.uploadAction(oaid, "", cvType, adChannel, extra)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    Logger.error("onOAIDGetComplete storeAdvertisingUserActionUpload error: " + e.message)
                }
            }
        }
    }
}
