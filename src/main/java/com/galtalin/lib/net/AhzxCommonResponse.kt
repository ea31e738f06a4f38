/*
 * Wraps a server reply: nullable code and message, plus a payload that defaults to null.
 */
package com.galtalin.lib.net

data class AhzxCommonResponse(
    val code: Int?,
    val msg: String?,
    val data: Any? = null
)
