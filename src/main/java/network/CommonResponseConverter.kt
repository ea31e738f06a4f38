/*
 * Turns a JSON response body into the declared type. Normally the body is first read as an
 * AhzxCommonResponse envelope, and only its data field is converted with the type's adapter. A
 * code other than 200 becomes a RetrofitException of kind SERVER. Adapter failures become
 * DATA_PARSE, and other runtime failures become NETWORK. The body is closed on every path.
 */
package network

import com.galtalin.base.net.CommonResponse
import com.galtalin.base.net.exception.ErrorKind
import com.galtalin.base.net.exception.RetrofitException
import com.galtalin.lib.net.AhzxCommonResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody
import okio.ByteString.Companion.decodeHex
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * skipEnvelope true parses the whole body directly as T; the Factory always passes false.
 */
class CommonResponseConverter<T>(
    private val adapter: JsonAdapter<T?>,
    moshi: Moshi,
    private val skipEnvelope: Boolean
) : Converter<ResponseBody, T?> {
    private val responseAdapter: JsonAdapter<AhzxCommonResponse> = moshi.adapter(AhzxCommonResponse::class.java)

    override fun convert(value: ResponseBody): T? {
        val source = value.source()
        return try { // Copied from okhttp3.ResponseBody#string
            // If the body starts with the bomBytes prefix, it is skipped before JSON parsing
            // begins.
            if (source.rangeEquals(0, bomBytes)) {
                source.skip(bomBytes.size.toLong())
            }

            val reader = JsonReader.of(source)

            val result = try {
                if (skipEnvelope) {
                    adapter.fromJson(reader)
                } else {
                    val response = responseAdapter.fromJson(reader)
                    when {
                        // Only code 200 counts as success; data already decoded into maps and
                        // lists is converted to T via fromJsonValue.
                        response?.code != null && response.code == 200 -> {
                            @Suppress("UNCHECKED_CAST")
                            when (val data = response.data) {
                                // 没有data时直接返回空结果
                                null -> return try {
                                    // Early return: a missing data field yields an empty ArrayList
                                    // and skips the trailing-content check below; the finally
                                    // block still closes the body.
                                    emptyResult as T?
                                } catch (e: Exception) {
                                    fallbackResult as T?
                                }
                                else -> adapter.fromJsonValue(data)
                            }
                        }
                        // For example {"code":500,"msg":"busy"} becomes a SERVER error carrying
                        // "500" and "busy".
                        response?.code != null && response.msg != null -> {
                            throw RetrofitException(
                                ErrorKind.SERVER,
                                CommonResponse(response.code.toString(), null, response.msg, null)
                            )
                        }
                        else -> {
                            // Covers a null envelope, a missing code, or a non-200 code without
                            // msg, all reported as "404"/"error".
                            throw RetrofitException(
                                ErrorKind.SERVER,
                                CommonResponse("404", null, "error", null)
                            )
                        }
                    }
                }
            } catch (throwable: RuntimeException) {
                // RetrofitExceptions raised above pass through unchanged; any other runtime
                // failure while reading or converting is reported as DATA_PARSE.
                throw if (throwable is RetrofitException) {
                    throwable
                } else {
                    RetrofitException(ErrorKind.DATA_PARSE, cause = throwable)
                }
            }

            // Extra content after the value raises JsonDataException, which the outer catch
            // reports as NETWORK, not DATA_PARSE.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw JsonDataException("JSON document was not fully consumed.")
            }
            result
        } catch (throwable: RuntimeException) {
            // IOExceptions are not RuntimeExceptions, so neither catch changes them and they reach
            // the caller as they are.
            throw if (throwable is RetrofitException) {
                throwable
            } else {
                RetrofitException(ErrorKind.NETWORK, cause = throwable)
            }
        } finally {
            value.close()
        }
    }

    companion object {
        private val bomBytes = "EFBBBF".decodeHex()
        private val fallbackResult = Any()
        private val emptyResult = ArrayList<Any>()
    }

    /** Reads every response body (other than a raw ResponseBody) through the envelope. */
    class Factory(private val moshi: Moshi) : Converter.Factory() {
        /**
         * The adapter is looked up for the declared return type, so T here is whatever the
         * endpoint declares.
         */
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
            CommonResponseConverter(moshi.adapter<Any?>(type), moshi, false)
    }
}
