/*
 * Three generic suspending endpoints: GET against a full or relative URL, and POST with a raw body
 * or form fields. Every call returns the undecoded Response<ResponseBody>, so callers read the
 * status and parse the body themselves.
 */
package network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {
    @GET
    suspend fun fetchUrl(
        @Url url: String,
        @QueryMap params: Map<String, String>?,
        @HeaderMap headers: Map<String, String>,
    ): Response<ResponseBody>

    /**
     * encoded = true lets slashes in the value through unescaped, so "a/b" becomes two path
     * segments under the base URL.
     */
    @POST("{path}")
    suspend fun postJson(
        @Path(value = "path", encoded = true) url: String,
        @Body requestBody: RequestBody,
        @HeaderMap headers: Map<String, String>,
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("{path}")
    suspend fun postFormData(
        @Path(value = "path", encoded = true) url: String,
        @FieldMap params: Map<String, Any?>?,
        @HeaderMap headers: Map<String, String>,
    ): Response<ResponseBody>

}
