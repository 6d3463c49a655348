/*
 * Asks for gzip on every request and, for a successful response marked Content-Encoding gzip,
 * inflates the body itself. The result becomes a UTF-8 text body, and the Content-Encoding header
 * is removed. If the body is empty, fails to inflate or inflates to blank text, the raw bytes are
 * put back unchanged. Unsuccessful and non-gzip responses are returned as they came.
 */
package com.next.app.nettier.okhttp.interceptors

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal class GzipResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val response = chain.proceed(

            chain.request().newBuilder().header("Accept-Encoding","gzip").build(),

            )

        // Unsuccessful responses are returned with their body unread.
        if (!response.isSuccessful) return response

        val contentEncoding = response.header("Content-Encoding")


        return if ("gzip".equals(contentEncoding, ignoreCase = true)) {

            val responseBody = response.body

            // bytes() reads the whole body into memory and consumes it, so every path below must
            // attach a new body.
            val rawBytes = responseBody?.bytes()

            // An empty body skips inflation and falls through to the raw-bytes branch.
            val resultString = rawBytes?.takeIf { it.isNotEmpty() }?.run {

                val byteArrayOutputStream = ByteArrayOutputStream()

                val arrayInputStream = ByteArrayInputStream(this)

                var gunzip: GZIPInputStream? = null

                try {
                    gunzip = GZIPInputStream(arrayInputStream)

                    val buffer = ByteArray(256)
                    var r: Int

                    // The body is copied in 256-byte chunks until read returns -1 at the end of
                    // the stream.
                    while (gunzip.read(buffer).also { r = it } >= 0) {
                        byteArrayOutputStream.write(buffer, 0, r)
                    }

                    gunzip.close()

                    // The text is always decoded as UTF-8, whatever charset the content type
                    // names.
                    return@run byteArrayOutputStream.toString("UTF-8")

                } catch (ex: IOException) {

                        // An IOException, such as data that is not valid gzip, closes the streams
                        // and leaves the result null.
                        gunzip?.runCatching {

                            close()

                        }

                        arrayInputStream.runCatching {

                            close()

                        }

                        byteArrayOutputStream.runCatching {

                            close()

                        }

                }

                null
            }

            resultString

                ?.takeIf {

                    // A blank inflated result is handled the same as a failed one.
                    it.isNotBlank()

                }

                ?.run {

                    val mediaType =

                        responseBody?.contentType()


                    // The original media type is kept for the decoded text.
                    val newResponseBody = this.toResponseBody(mediaType)

                    response.newBuilder() // 使用新的 ResponseBody 创建一个新的 Response 对象
                        .body(newResponseBody)
                        .removeHeader("Content-Encoding")
                        .build()

                }

                ?: rawBytes?.let {
                    // The fallback restores the still-compressed bytes and leaves Content-Encoding
                    // in place.
                    response.newBuilder()
                        .body(it.toResponseBody(responseBody?.contentType()))
                        .build()
                }

                ?: response

        } else {

            response

        }

    }
}
