package com.galtalin.advertising

/** The store-advertising service that a user action (activation, register, pay, eCPM) is sent to. */
interface StoreAdvertisingPlugin {
    /** An action tied to a device identifier: the OAID or the IMEI, the other left empty. */
    fun uploadAction(oaid: String, imei: String, cvType: String, adChannel: String, extra: Map<String, Any>)

    /** An action without a device identifier. */
    fun uploadOtherAction(adChannel: String, cvType: String, extra: Map<String, Any>)
}
