/*
 * Reports request and response size statistics. It runs the rest of the chain first, then reads
 * the marker headers that the compress, encrypt and decompress interceptors attach to responses.
 * If the bucket from NetworkManager's extended params falls in BucketRange(0, bucketCount - 1) and
 * any marker is set, it sends an ft_net_data_size event through the StatisticsProvider2 found in
 * ServiceRegistry, then strips the eight headers. It reads headers added by those interceptors, so
 * it must sit outside them in the chain. Any failure closes the response and reaches the caller as
 * an IOException.
 */
package com.next.app.nettier.okhttp.interceptors

import com.next.app.common.host.StatisticsProvider2
import com.next.app.nettier.NetworkManager
import app.locator.ServiceRegistry
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import app.compat2.BucketRange

class StatsReportInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Declared outside the try so the catch can close a response already obtained before the
        // failure.
        var response: Response? = null
        try {
            val originRequest = chain.request()
            response = chain.proceed(originRequest)
            val bucketCount = NetworkManager.getConfig().bucketCount
            val extParams = NetworkManager.buildExtendedParams()
            val bucket = extParams["bucket"] as String?
            val bucketRange = BucketRange(0, bucketCount - 1)
            // A missing bucket skips reporting. A non-numeric one makes toInt throw
            // NumberFormatException, which the catch turns into an IOException.
            val bucketId = bucket?.toInt()
            // Only sampled buckets report size statistics
            if (bucketId != null && bucketRange.contains(bucketId)) {
                // Each header defaults to "0", so a missing header counts as unset. Any other
                // value, such as "1" or a compress type name, triggers a report.
                if (response.header("request_enable_crypto", "0") != "0"
                    || response.header("response_enable_crypto", "0") != "0"
                    || response.header("request_compress_type", "0") != "0"
                    || response.header("response_compress_type", "0") != "0"
                ) {

                    // A missing implementation throws IllegalStateException, which reaches the
                    // caller wrapped in IOException.
                    val service = ServiceRegistry.instance.get(StatisticsProvider2::class.java)
                        ?: throw IllegalStateException(
                            "Need impl " + StatisticsProvider2::class.java.simpleName + " interface"
                        )
                    val statisticsProvider: StatisticsProvider2 = service
                    val builder = statisticsProvider.getStatistics("ft_net_data_size")
                    // Uses response.request, the request the response was built for, so the URL
                    // parts can differ from originRequest after rewrites by inner interceptors.
                    builder.put("scheme", response.request.url.scheme)
                    builder.put("host", response.request.url.host)
                    builder.put("port", response.request.url.port.toString())
                    builder.put("path", response.request.url.encodedPath)
                    builder.put("method", response.request.method)
                    builder.put(
                        "request_enable_crypto",
                        response.header("request_enable_crypto", "0").toString()
                    )
                    // Compress types default to "" in the event, but to "0" in the check above.
                    builder.put(
                        "request_compress_type",
                        response.header("request_compress_type", "").toString()
                    )
                    builder.put(
                        "request_size_before",
                        response.header("request_size_before", "").toString()
                    )
                    builder.put(
                        "request_size_after",
                        response.header("request_size_after", "").toString()
                    )
                    builder.put(
                        "response_enable_crypto",
                        response.header("response_enable_crypto", "0").toString()
                    )
                    builder.put(
                        "response_compress_type",
                        response.header("response_compress_type", "").toString()
                    )
                    builder.put(
                        "response_size_before",
                        response.header("response_size_before", "").toString()
                    )
                    builder.put(
                        "response_size_after",
                        response.header("response_size_after", "").toString()
                    )
                    builder.send()
                    // Removing the markers keeps them away from callers. When the bucket or marker
                    // check fails, they stay on the response.
                    response = response.newBuilder()
                        .removeHeader("request_enable_crypto")
                        .removeHeader("request_compress_type")
                        .removeHeader("request_size_before")
                        .removeHeader("request_size_after")
                        .removeHeader("response_enable_crypto")
                        .removeHeader("response_compress_type")
                        .removeHeader("response_size_before")
                        .removeHeader("response_size_after")
                        .build()
                }
            }
            return response
        } catch (e: Throwable) {
            // Closing releases the response body. Non-IO throwables are wrapped so callers only
            // ever see IOException.
            response?.close()
            if (e is IOException) {
                throw e
            } else {
                throw IOException(e)
            }
        }
    }

}
