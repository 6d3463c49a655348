/*
 * In debug config, each request is logged twice: once as a method, URL, header and body dump, and
 * once on the IO dispatcher as a curl-style command line. Then, for every request, the interceptor
 * proceeds and adds request_size_before and request_size_after headers to the response. For GET,
 * both headers hold the length of the encoded query. For a POST form, both hold the length of the
 * fields serialized as JSON. Other requests get no size headers. appendBody turns a request body
 * into text for both logs.
 */
package com.next.app.nettier.okhttp.interceptors

import com.next.app.common.utils.JsonUtils
import com.next.app.nettier.NetworkManager
import com.next.app.nettier.impl.ZLog
import java.nio.charset.UnsupportedCharsetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

internal class LogInterceptor : Interceptor {

    companion object {

        /**
         * Does nothing for a null body, and on any failure appends the exception message instead
         * of the body text.
         */
        fun appendBody(stringBuilder: StringBuilder, requestBody: RequestBody?) {
            requestBody ?: return
            try {

                val buffer = Buffer()

                requestBody.writeTo(buffer)

                var charset = Charsets.UTF_8

                val contentType1 = requestBody.contentType()

                if (contentType1 != null) {
                    try {

                        // charset(default) returns the default when the content type names no
                        // charset, and an unsupported charset keeps UTF-8.
                        contentType1.charset(charset)?.let { charset = it }

                    } catch (e: UnsupportedCharsetException) {

                        e.printStackTrace()
                    }

                }

                stringBuilder.append(buffer.readString(charset))

            } catch (e: Exception) {

                e.printStackTrace()

                stringBuilder.append(e.message)
            }

        }
    }
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        if (NetworkManager.getConfig().debug) {

            val stringBuilder = StringBuilder()

            stringBuilder.append(request.method + " request")

            stringBuilder.append("url = " + request.url)

            stringBuilder.append("\n header")

            val headers = request.headers

            val multimap = headers.toMultimap()

            val entryIterator = multimap.entries.iterator()

            while (entryIterator.hasNext()) {
                val (key, value1) = entryIterator.next()

                // Only the first value of each header name is logged.
                stringBuilder.append("\n" + key + " = " + value1[0])
            }

            stringBuilder.append("\n body")

            appendBody(stringBuilder, request.body)

            ZLog.getInstance().debug("LogInterceptor", stringBuilder.toString())

            // A new scope is made for each request and not awaited, so the curl line may be logged
            // after the request has already proceeded.
            val scope = CoroutineScope(Dispatchers.IO)

            scope.launch {

                val stringBuilder1 = StringBuilder()

                stringBuilder1.append("curl -H 'Host:" + request.url.host + "'")

                stringBuilder1.append(" --data '")

                appendBody(stringBuilder1, request.body)

                stringBuilder1.append("' --compressed '" + request.url + "'")

                ZLog.getInstance().debug("LogInterceptor", stringBuilder1.toString())
            }
        }

        //送出request

        val response = chain.proceed(request)

        // Only the header building is guarded, and a failure returns the response without the size
        // headers.
        try {

            val responseBuilder = response.newBuilder()

            var query: String?

            var postBodyString: String?

            if (request.method == "GET") {

                query = request.url.encodedQuery

                // A GET without a query reports 0. For example, "a=1&b=2" gives 7 in both headers.
                val zipSize = query?.length ?: 0

                responseBuilder.header("request_size_before", zipSize.toString())

                responseBuilder.header("request_size_after", zipSize.toString())

            } else {

                // POSTs with a non-form body and all other methods get no size headers.
                if (request.method == "POST" && request.body is FormBody) {

                    val formBody = request.body as FormBody

                    if (formBody.size > 0) {
                        // Repeated field names keep only their last value before serializing.
                        val zipPostObj = HashMap<String, String?>()
                        for (i in 0 until formBody.size) {
                            zipPostObj[formBody.name(i)] = formBody.value(i)
                        }

                        // Sizes count the characters of the JSON string, not encoded bytes.
                        postBodyString = JsonUtils.toJson(zipPostObj)

                        responseBuilder.header("request_size_before", postBodyString.length.toString())

                        responseBuilder.header("request_size_after", postBodyString.length.toString())
                    } else {

                        responseBuilder.header("request_size_before", "0")

                        responseBuilder.header("request_size_after", "0")
                    }
                }
            }

            return responseBuilder.build()

        } catch (e: Exception) {

            e.printStackTrace()

            return response
        }
    }
}
