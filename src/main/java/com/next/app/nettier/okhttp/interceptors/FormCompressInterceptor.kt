/*
 * Compresses large form POST bodies. The form fields are gathered into a map, serialized to JSON,
 * gzipped and Base64-encoded into a single request_compress field, and anm is copied through as a
 * plain field. The request is tagged with an X-Data-Encoding header holding the lower-cased
 * compress type name. The response gets request_compress_type and size headers that an interceptor
 * further out in the chain can read. Requests that are not form POSTs, have no fields, or whose
 * JSON is under 1024 characters are sent unchanged.
 */
package com.next.app.nettier.okhttp.interceptors

import android.util.Base64
import com.next.app.nettier.publish.CompressType
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.HashMap
import java.util.Locale
import java.util.zip.GZIPOutputStream
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

class FormCompressInterceptor(private val compressType: CompressType) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val body = originRequest.body
        if (originRequest.method == "POST" && body is FormBody) {

            // A HashMap keeps only the last value, so a repeated field name collapses to one entry
            // before serialization.
            val originalParams = HashMap<String, String>()
            val originRequestSize = body.size
            if (originRequestSize == 0) {
                return chain.proceed(originRequest)
            }

            for (i in 0 until originRequestSize) {
                val value = body.value(i)
                originalParams[body.name(i)] = value
            }

            val paramsStr = com.next.app.common.utils.JsonUtils.toJson(originalParams)
            // The threshold is measured on the JSON text, not the encoded form. A 1023-character
            // JSON is sent as-is, while a 1024-character one is compressed.
            if (paramsStr.length < 1024) {
                return chain.proceed(originRequest)
            }

            // Set just before chain.proceed. Failures before that point fall back to the original
            // request; failures after it are rethrown, so the call is not proceeded twice.
            var sent = false
            try {
                // Prepare the request body
                val oldFormBuilder = FormBody.Builder(body.contentType()?.charset())
                val reqDataSizeBefore = paramsStr.length

                val compressData = compressData(paramsStr.toByteArray())

                var reqDataSizeAfter = reqDataSizeBefore
                if (compressData != null) {
                    // Base64.DEFAULT inserts line breaks and a trailing newline, and
                    // reqDataSizeAfter counts those characters too.
                    val base64 = Base64.encodeToString(compressData, Base64.DEFAULT)
                    reqDataSizeAfter = base64.length
                    oldFormBuilder.add(
                        "request_compress",
                        base64
                    )
                }
                val anm = originalParams["anm"]
                if (anm != null) {
                    oldFormBuilder.add("anm", anm)
                }
                val internalRequest = originRequest.newBuilder()
                internalRequest.header(
                    "X-Data-Encoding",
                    compressType.name.lowercase(Locale.ROOT)
                )
                internalRequest.method(originRequest.method, oldFormBuilder.build())
                val newRequest = internalRequest.build()
                sent = true
                val response = chain.proceed(newRequest)

                val builder = response.newBuilder()
                builder.header("request_compress_type", this.compressType.name.lowercase(Locale.ROOT))
                builder.header(
                    "request_size_before",
                    (reqDataSizeBefore).toString()
                )
                // A request_size_after already sent by the server is kept; the local Base64 length
                // is only a fallback.
                val sizeAfter = response.header("request_size_after", "")
                if (sizeAfter.isNullOrEmpty()) {
                    builder.header(
                        "request_size_after",
                        (reqDataSizeAfter).toString()
                    )
                }
                return builder.build()
            } catch (e: Exception) {
                if (sent) throw e
                e.printStackTrace()
            }
        }
        return chain.proceed(originRequest)
    }

    @Throws(IOException::class)
    private fun compressData(bytes: ByteArray?): ByteArray? {
        val out = ByteArrayOutputStream()
        // The gzip trailer is written on close, so toByteArray must come after close. An
        // IOException yields null, and the form is then built without request_compress.
        return try {
            val gzipStream = GZIPOutputStream(out)
            gzipStream.write(bytes)
            gzipStream.close()
            out.toByteArray()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

}
