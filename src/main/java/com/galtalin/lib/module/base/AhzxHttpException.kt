/*
 * Retrofit HttpException that also carries the parsed common response body alongside the raw
 * response.
 */
package com.galtalin.lib.module.base

import com.galtalin.lib.net.AhzxCommonResponse
import retrofit2.HttpException
import retrofit2.Response

class AhzxHttpException(response: Response<*>,
                        val ahfybCommonResponse: AhzxCommonResponse) : HttpException(response) {


    companion object
}
