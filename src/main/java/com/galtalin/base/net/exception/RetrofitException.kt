package com.galtalin.base.net.exception

import com.galtalin.base.net.CommonResponse

/**
 * SERVER errors carry the response. The message is its msg, else the cause's message, and may be
 * null.
 */
enum class ErrorKind { SERVER, DATA_PARSE, NETWORK }

/**
 * A failed call: a business error code from the server (with its response), a body that could not
 * be read, or a network failure.
 */
class RetrofitException(
    val errorKind: ErrorKind,
    val commonResponse: CommonResponse? = null,
    cause: Throwable? = null
) : RuntimeException(commonResponse?.msg ?: cause?.message, cause)
