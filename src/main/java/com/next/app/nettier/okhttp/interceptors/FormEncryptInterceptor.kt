/*
 * Encrypts form POST bodies. Every field is gathered into a map, serialized to JSON and passed to
 * AppUtils.EncryptString. The result replaces the body as a single request_data field, with anm
 * re-added in plain form. There is no size threshold, so any form POST with at least one field is
 * rewritten. The response is tagged with request_enable_crypto and size headers for an outer
 * interceptor to read.
 */
package com.next.app.nettier.okhttp.interceptors

import app.beauty.AppUtils
import java.io.IOException
import java.util.HashMap
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

class FormEncryptInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val body = originRequest.body
        if (originRequest.method == "POST" && body is FormBody) {

            // Repeated field names keep only their last value.
            val originalParams = HashMap<String, String>()
            val originRequestSize = body.size
            if (originRequestSize == 0) {
                return chain.proceed(originRequest)
            }

            for (i in 0 until originRequestSize) {
                val value = body.value(i)
                originalParams[body.name(i)] = value
            }

            // Before chain.proceed, any exception falls back to sending the original request.
            // After it, the error is rethrown, with non-IO exceptions wrapped in IOException.
            var requestSent = false
            try {
                val oldFormBuilder = FormBody.Builder(body.contentType()?.charset())
                val paramsStr = com.next.app.common.utils.JsonUtils.toJson(originalParams)
                val reqDataSizeBefore = paramsStr.length
                var reqDataSizeAfter = reqDataSizeBefore

                // A null result leaves request_data out, and reqDataSizeAfter stays equal to the
                // JSON length.
                val encodeString = AppUtils.EncryptString(paramsStr)
                encodeString?.let {
                    reqDataSizeAfter = it.length
                    oldFormBuilder.add("request_data", it)
                }

                val anm = originalParams["anm"]
                if (anm != null) {
                    oldFormBuilder.add("anm", anm)
                }

                val newRequest = originRequest.newBuilder()
                    .method(originRequest.method, oldFormBuilder.build())
                    .build()
                requestSent = true
                val response = chain.proceed(newRequest)
                val builder = response.newBuilder()
                if (reqDataSizeBefore > 0 || reqDataSizeAfter > 0) {

                    builder.header("request_enable_crypto", "1")
                    builder.header(
                        "request_size_before",
                        (reqDataSizeBefore).toString()
                    )
                    // A request_size_after supplied by the server wins over the local encrypted
                    // length.
                    val sizeAfter = response.header("request_size_after", "")
                    if (sizeAfter.isNullOrEmpty()) {
                        builder.header(
                            "request_size_after",
                            (reqDataSizeAfter).toString()
                        )
                    }
                }
                return builder.build()
            } catch (e: Exception) {
                e.printStackTrace()
                if (requestSent) throw e as? IOException ?: IOException(e)
            }
        }

        return chain.proceed(originRequest)
    }
}
