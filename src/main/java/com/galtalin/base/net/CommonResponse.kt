/*
 * Holds one network reply: code, optional error, message and untyped result.
 */
package com.galtalin.base.net

data class CommonResponse(
    val code:String,
    val error:String?,
    val msg:String,
    val result:Any?
)
