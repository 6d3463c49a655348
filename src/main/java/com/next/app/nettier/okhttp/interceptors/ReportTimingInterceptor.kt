/*
 * Times each call from just before proceed until it returns, then enqueues a report for the
 * request path with BackendReportManager. A successful HTTP response is read in full and parsed as
 * JSON. It is reported as an API success when its status field is "1", then rebuilt from the same
 * text because reading consumed the body. A parse failure and an unsuccessful HTTP response each
 * enqueue a different report form, and the unsuccessful response is returned unread.
 */
package com.next.app.nettier.okhttp.interceptors

import com.next.app.nettier.publish.report.BackendReportManager
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

internal class ReportTimingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // The duration is wall-clock time and includes all later interceptors and the network.
        val startTime = System.currentTimeMillis()

        val request =

            chain.request()

        var response = chain.proceed(request)

        val duration = System.currentTimeMillis() - startTime

        if (response.isSuccessful) {

            var responseBodyString: String? = null

            response = try {

                val responseBody = response.body

                responseBodyString = responseBody?.string()

                // A null body becomes "", which JSONObject rejects, so control reaches the catch.
                val jsonObject = JSONObject(responseBodyString?:"")

                // optString also turns a numeric status into text, so both "status":1 and
                // "status":"1" count as success, and a missing status is "0".
                val apiStatus = jsonObject.optString("status", "0")

                val isSuccess = apiStatus == "1"

                // The success flag and its negation are both passed, so exactly one of the two is
                // true.
                BackendReportManager.enqueueReport(request.url.encodedPath, isSuccess, !isSuccess, null, duration, 8)

                // 重新构造 ResponseBody（避免 stream closed）

                val newBody =

                    responseBodyString?.toResponseBody(response.body?.contentType())

                response.newBuilder()

                    .body(newBody)

                    .build()

            } catch (e: Exception) {

                // The success flag is null here. The body is rebuilt only if its text was already
                // read, and otherwise the response is returned as it is.
                BackendReportManager.enqueueReport(request.url.encodedPath, null, true, null, duration, 10)

                responseBodyString?.let {
                    response.newBuilder()
                        .body(it.toResponseBody(response.body?.contentType()))
                        .build()
                } ?: response

            }

        } else {

            // For an HTTP failure, only the failure flag is set and the body is not read.
            BackendReportManager.enqueueReport(request.url.encodedPath, null, null, true, duration, 6)

        }

        return response

    }

}
