/*
 * Request body holding a device ID and two app-name strings, all nullable.
 */
package com.galtalin.lib.data.bean

data class AddBlacklistReq(
    var deviceId: String? = null,
    var sameAppNames: String? = null,
    var screenRecordAppNames: String? = null,
)
