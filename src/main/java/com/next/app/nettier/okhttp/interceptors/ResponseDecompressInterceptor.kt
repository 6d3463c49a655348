/*
 * Decodes responses whose payload field was compressed. The request asks for identity encoding.
 * When a successful response's X-Data-Encoding header matches the configured compress type, the
 * JSON body's data string is Base64-decoded, gunzipped and written back into data. Decompressed
 * text shaped like a JSON object or array is inserted as a parsed value, so it nests instead of
 * sitting in data as a quoted string. The response gains size and response_compress_type headers
 * for an outer interceptor, and X-Data-Encoding is removed. On any parse or decode failure, the
 * original body text is returned.
 */
package com.next.app.nettier.okhttp.interceptors

import android.util.Base64
import com.next.app.nettier.publish.CompressType
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Locale
import java.util.regex.Pattern
import java.util.zip.GZIPInputStream
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.json.JSONTokener

class ResponseDecompressInterceptor(private val compressType: CompressType) : Interceptor {

    /**
     * Matches text that, ignoring surrounding whitespace, starts with '{' and ends with '}', or
     * starts with '[' and ends with ']'. DOTALL lets the content span several lines.
     */
    private val jsonPattern = Pattern.compile("^\\s*\\{.*\\}\\s*$|^\\s*\\[.*\\]\\s*$", Pattern.DOTALL or Pattern.MULTILINE)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()

        val oldRequestBuilder = originRequest.newBuilder()
        // Setting Accept-Encoding explicitly makes OkHttp skip its own transparent gzip, and
        // identity asks the server not to compress at transport level. Only the payload-level
        // compression is then left to handle here.
        oldRequestBuilder.header("Accept-Encoding", "identity")
        val newRequest = oldRequestBuilder.build()

        var response = chain.proceed(newRequest)
        val responseBody = response.body

        if (response.isSuccessful) {
            // Compares the lower-cased enum name with the header, ignoring case; a missing header
            // gives false.
            val dataEncoding = compressType.name
                .lowercase(Locale.ROOT)
                .equals(response.header("X-Data-Encoding"), true)
            if (dataEncoding && responseBody != null) {

                // string() consumes the body, so every path below must rebuild the body from
                // reqResBody.
                val reqResBody = responseBody.string()
                try {
                    val responseJSONObject = JSONObject(reqResBody)
                    val compressedData = responseJSONObject.optString("data", "")
                    // optString returns "" when data is missing, so such a body is returned with
                    // its text untouched.
                    if (compressedData.isNullOrBlank()) {
                        return response.newBuilder()
                            .body(reqResBody.toResponseBody(responseBody.contentType()))
                            .build()
                    }
                    val reqDataSizeBefore = compressedData.length

                    // Invalid Base64 throws IllegalArgumentException; the outer catch then
                    // restores the original body.
                    val compressData = Base64.decode(compressedData, Base64.DEFAULT)
                    val decompressed = if (compressData != null && compressData.isNotEmpty()) {
                        try {
                            GZIPInputStream(ByteArrayInputStream(compressData)).use { gis ->
                                ByteArrayOutputStream().use { bos ->
                                    gis.copyTo(bos)
                                    bos.toString("UTF-8")
                                }
                            }
                        } catch (_: IOException) {
                            null
                        }
                    } else {
                        null
                    }

                    // Failed or empty decompression sets data to "". For example, "{\"a\":1}"
                    // becomes a nested JSONObject, while "hello" stays a string.
                    val dataObject = if (decompressed.isNullOrBlank()) {
                        ""
                    } else if (decompressed.isNotEmpty() && jsonPattern.matcher(decompressed).matches()) {
                        JSONTokener(decompressed).nextValue()
                    } else {
                        decompressed
                    }

                    // The after size is the length of the inserted value's string form, while the
                    // before size is the Base64 length.
                    val reqDataSizeAfter = dataObject.toString().length
                    responseJSONObject.putOpt("data", dataObject)

                    val newBody = responseJSONObject.toString().toResponseBody(responseBody.contentType())
                    val builder = response.newBuilder()
                    if (reqDataSizeBefore > 0 || reqDataSizeAfter > 0) {

                        // A response_size_before already sent by the server is kept.
                        val requestSizeBefore = response.header("response_size_before", "")
                        if (requestSizeBefore.isNullOrEmpty()) {
                            builder.header(
                                "response_size_before",
                                reqDataSizeBefore.toString()
                            )
                        }
                        builder.header(
                            "response_size_after",
                            reqDataSizeAfter.toString()
                        )
                        builder.header("response_compress_type", this.compressType.name.lowercase(Locale.ROOT))
                    }
                    // The returned body is already decoded, so the response no longer advertises
                    // an encoded payload.
                    builder.removeHeader("X-Data-Encoding")
                    builder.body(newBody)
                    response = builder.build()
                } catch (e: Exception) {
                    // Reached when the body is not a JSON object or decoding throws; it puts back
                    // the consumed body unchanged.
                    response = response.newBuilder()
                        .body(reqResBody.toResponseBody(responseBody.contentType()))
                        .build()

                }
            }
        }

        return response
    }

}
