/*
 * Holds a response with a status code, a message and a list of StoreAdvertisingEventOp entries.
 */
package com.galtalin.advertising.data

import com.galtalin.lib.data.bean.StoreAdvertisingEventOp

data class StoreAdvertisingEventListResp(
    val code: Int,
    val `data`: List<StoreAdvertisingEventOp>,
    val msg: String
)
