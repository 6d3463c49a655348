/*
 * Encrypts the query string of GET requests. Pairs parsed from the encoded query are serialized to
 * JSON and passed to AppUtils.EncryptString. The result becomes a single request_data parameter,
 * next to a re-added anm. The response is tagged with request_enable_crypto and size headers for
 * an outer interceptor. Blank queries pass through, and there is no size threshold.
 */
package com.next.app.nettier.okhttp.interceptors

import app.beauty.AppUtils
import java.io.IOException
import java.util.HashMap
import okhttp3.Interceptor
import okhttp3.Response

class QueryEncryptInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val method = originRequest.method
        if (method == "GET") {
            val queryParam = originRequest.url.encodedQuery

            if (!queryParam.isNullOrBlank()) {
                val originalParams = HashMap<String, String>()

                // Only pieces that split into exactly two parts on '=' are kept. Values remain
                // percent-encoded, and a repeated name keeps its last value.
                val split = queryParam.split("&")
                for (query in split) {
                    val q = query.split("=")
                    if (q.size == 2) {
                        originalParams[q[0]] = q[1]
                    }
                }

                try {
                    // Setting the query to null removes every original parameter from the URL.
                    val httpUrlBuilder = originRequest.url.newBuilder().query(null)
                    val paramsStr = com.next.app.common.utils.JsonUtils.toJson(originalParams)
                    // The before size is the JSON length, while the after size below is the full
                    // encoded query of the new URL, so the two are measured on different text.
                    val reqDataSizeBefore = paramsStr.length
                    val encodeString = AppUtils.EncryptString(paramsStr)
                    encodeString?.let {
                        httpUrlBuilder.addQueryParameter("request_data", it)
                    }

                    val anm = originalParams["anm"]
                    if (anm != null) {
                        // anm is copied in its original percent-encoded form, so the encoded
                        // variant avoids encoding it twice.
                        httpUrlBuilder.addEncodedQueryParameter("anm", anm)
                    }

                    val newRequest = originRequest.newBuilder().url(httpUrlBuilder.build()).build()
                    val reqDataSizeAfter = newRequest.url.encodedQuery?.length ?: reqDataSizeBefore

                    val response = chain.proceed(newRequest)

                    val responseBuilder = response.newBuilder()
                    if (reqDataSizeBefore > 0 || reqDataSizeAfter > 0) {

                        responseBuilder.header("request_enable_crypto", "1")
                        responseBuilder.header("request_size_before", (reqDataSizeBefore).toString())
                        val sizeAfter = response.header("request_size_after", "")
                        if (sizeAfter.isNullOrEmpty()) {
                            responseBuilder.header("request_size_after", reqDataSizeAfter.toString())
                        }
                    }
                    return responseBuilder.build()
                } catch (e: Exception) {
                    // IOExceptions propagate. Other exceptions are logged, and the original
                    // request is sent instead.
                    if (e is IOException) throw e
                    e.printStackTrace()
                }
            }
        }

        return chain.proceed(originRequest)
    }

}
