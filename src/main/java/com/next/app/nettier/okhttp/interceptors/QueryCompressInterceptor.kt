/*
 * Compresses the query string of GET requests. Name=value pairs are parsed from the encoded query,
 * serialized to JSON, gzipped and Base64-encoded into a single request_compress parameter, and anm
 * is kept as its own encoded parameter. The request carries an X-Data-Encoding header naming the
 * compress type. The response gains request_compress_type and size headers for an outer
 * interceptor. Blank queries, or queries whose JSON is under 1024 characters, are sent unchanged.
 */
package com.next.app.nettier.okhttp.interceptors

import android.util.Base64
import com.next.app.nettier.publish.CompressType
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.HashMap
import java.util.Locale
import java.util.zip.GZIPOutputStream
import okhttp3.Interceptor
import okhttp3.Response

class QueryCompressInterceptor(private val compressType: CompressType) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val method = originRequest.method
        if (method == "GET") {
            val queryParam = originRequest.url.encodedQuery

            if (!queryParam.isNullOrBlank()) {
                val originalParams = HashMap<String, String>()

                // Each piece must split into exactly two parts, so "flag" or "a=b=c" is dropped,
                // and a repeated name keeps its last value. Values stay percent-encoded as they
                // appeared in the URL.
                val split = queryParam.split("&")
                for (query in split) {
                    val q = query.split("=")
                    if (q.size == 2) {
                        originalParams[q[0]] = q[1]
                    }
                }

                val paramsStr = com.next.app.common.utils.JsonUtils.toJson(originalParams)
                if (paramsStr.length < 1024) {
                    return chain.proceed(originRequest)
                }

                try {
                    // Clearing the query removes every original parameter; only request_compress
                    // and anm are put back.
                    val httpUrlBuilder = originRequest.url.newBuilder().encodedQuery(null)
                    // The before size is the raw encoded query length, so "a=1&b=2" counts 7. The
                    // JSON length is used only if the query is null.
                    val reqDataSizeBefore = originRequest.url.encodedQuery?.length ?: paramsStr.length

                    val compressData = compressData(paramsStr.toByteArray())
                    if (compressData != null) {
                        httpUrlBuilder.addQueryParameter(
                            "request_compress",
                            Base64.encodeToString(compressData, Base64.NO_WRAP)
                        )
                    }

                    val anm = originalParams["anm"]
                    if (anm != null) {
                        // anm is still percent-encoded from the original query, so it is added as
                        // already encoded rather than encoded a second time.
                        httpUrlBuilder.addEncodedQueryParameter("anm", anm)
                    }

                    // Prepare the request
                    val builder = originRequest.newBuilder()
                    builder.header(
                        "X-Data-Encoding",
                        compressType.name.lowercase(Locale.ROOT)
                    )
                    builder.url(httpUrlBuilder.build())

                    val newRequest = builder.build()
                    // The after size is the length of the whole new encoded query. It includes the
                    // parameter names, the anm pair and any escaping that addQueryParameter
                    // applied to the Base64 text.
                    val reqDataSizeAfter = newRequest.url.encodedQuery?.length ?: reqDataSizeBefore

                    val response = chain.proceed(newRequest)

                    val responseBuilder = response.newBuilder()
                    if (reqDataSizeBefore > 0 || reqDataSizeAfter > 0) {

                        responseBuilder.header(
                            "request_compress_type",
                            this.compressType.name.lowercase(Locale.ROOT)
                        )
                        responseBuilder.header("request_size_before",
                            (reqDataSizeBefore).toString())
                        val sizeAfter = response.header("request_size_after", "")
                        if (sizeAfter.isNullOrEmpty()) {
                            responseBuilder.header("request_size_after",
                                (reqDataSizeAfter).toString())
                        }
                    }

                    return responseBuilder.build()
                } catch (e: IOException) {
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return chain.proceed(originRequest)
    }

    @Throws(IOException::class)
    private fun compressData(bytes: ByteArray?): ByteArray? {
        val out = ByteArrayOutputStream()
        try {
            val gzipStream = GZIPOutputStream(out)
            gzipStream.write(bytes)
            gzipStream.close()
            return out.toByteArray()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

}
