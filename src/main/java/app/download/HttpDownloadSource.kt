/*
 * Fetches a byte window of a download over HTTP with the OkHttp client held by AssetFontLoader,
 * which must be initialized first. open sends a ranged GET, checks the status, works out the
 * content length and gathers the response headers while keeping the body stream. read then pulls
 * bytes from that stream, stopping at the requested length when one is known, and close releases
 * the body.
 */
package app.download

import app.glide.transcode.AssetFontLoader
import com.next.app.downloader.exception.DownloadHttpException
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class HttpDownloadSource(
    taskKey: String,
    url: String?,
    position: Long,
    length: Long,
    private val extraHeaders: Map<String, String>?
) :
    DownloadSource(position, taskKey, length, url) {
    /**
     * Set only once open succeeds, so close on a source never opened, or closed twice, does
     * nothing.
     */
    private var opened = false
    private var response: Response? = null
    private var inputStream: InputStream? = null
    private var bytesRead: Long = 0
    /**
     * Bytes to deliver: the requested length, or the response content length when length is -1; -1
     * here means read until the stream ends.
     */
    private var totalLength: Long = 0

    override fun open(): OpenResult {
        val requestBuilder = Request.Builder()
            .get()
            .url(url!!)

        // Position 100 with length 50 gives bytes=100-149, while length -1 leaves the range open
        // as bytes=100-.
        var requestRange = "bytes=" + position + "-"
        if (length != -1L) {
            requestRange += position + length - 1
        }
        requestBuilder.addHeader("Range", requestRange)
        var userAgent = AssetFontLoader.userAgent
        if (userAgent == null) {
            val rawAgent = System.getProperty("http.agent") + " XDL"
            // keep printable ASCII, escape every other character as \uXXXX
            val buffer = StringBuffer()
            for (c in rawAgent) {
                if (c > '\u001f' && c < '\u007f') {
                    buffer.append(c)
                } else {
                    buffer.append(String.format("\\u%04x", c.code))
                }
            }
            userAgent = buffer.toString()
            AssetFontLoader.userAgent = userAgent
        }
        requestBuilder.addHeader("User-Agent", userAgent)

        if (extraHeaders != null) {
            for (entry in extraHeaders.entries) {
                // A caller-supplied User-Agent replaces the default one, while a caller Range
                // header is dropped so the computed window always applies.
                if (entry.key == "User-Agent") {
                    requestBuilder.removeHeader("User-Agent")
                }
                if (entry.key != "Range") {
                    requestBuilder.addHeader(entry.key, entry.value)
                }
            }
        }
        requestBuilder.tag(taskKey)

        // Fails with IllegalStateException before any request is made if the client is not set up.
        check(AssetFontLoader.initialized) { "Please init first!!!" }
        val fetchCall = AssetFontLoader.client.newCall(requestBuilder.build())
        val responseBody: ResponseBody
        try {

            val response = fetchCall.execute()
            this.response = response
            responseBody = response.body ?: throw IllegalStateException("Required value was null.")
            this.inputStream = responseBody.byteStream()
        } catch (e: IOException) {
            throw DownloadHttpException(url, "Unable to connect to $url", e)
        }

        val response = response!!
        val responseCode = response.code
        // A non-2xx status closes the response before throwing; opened stays false, so a later
        // close does nothing.
        if (!response.isSuccessful) {
            // 失败
            val errorMessage =
                "code=" + responseCode + ", msg=" + response.message + ", position=" + position + ", length=" + length + ", url=" + url
            response.close()
            throw DownloadHttpException(responseCode, url, errorMessage)
        }

        val headers = response.headers
        val body = responseBody
        var contentLength = body.contentLength()
        // Without a body length, falls back to the total after the slash in Content-Range: bytes
        // 100-149/1000 gives 1000, while a * or an unparseable total leaves -1.
        if (contentLength == -1L) {
            val contentRange = headers.get("content-range")
            if (!contentRange.isNullOrEmpty()) {
                val split: List<String> = contentRange.split("/")
                if (split.size > 1 && split[1] != "*") {
                    contentLength = split[1].toLongOrNull() ?: -1L
                }
            }
        }
        if (contentLength < 0) {
            contentLength = -1
        }
        totalLength = if (length == -1L) contentLength else length
        opened = true

        // 准备需要的信息
        val isSupportPart = (responseCode == 206) || ("bytes" == headers.get("Accept-Ranges"))
        val actualUrl = response.request.url.toString()
        val contentType = body.contentType()?.toString() ?: ""

        // Response Headers
        val responseHeaders = HashMap<String, String>()
        var i = 0
        val size = headers.size
        // Repeated header names are joined with a bar, so values a and b under one name become
        // a|b.
        while (i < size) {
            val key = headers.name(i)
            val value = headers.value(i)
            if (responseHeaders.containsKey(key)) {
                responseHeaders[key] = responseHeaders[key] + "|" + value
            } else {
                responseHeaders.put(key, value)
            }
            i++
        }
        return OpenResult(contentLength, isSupportPart, actualUrl, contentType, responseHeaders)
    }

    @Throws(DownloadHttpException::class)
    override fun read(buffer: ByteArray, readLength: Int): Int {
        try {
            return readInternal(readLength, buffer)
        } catch (e: IOException) {
            throw DownloadHttpException("http_read", url, e, 0)
        }
    }

    @Throws(IOException::class)
    private fun readInternal(readLength: Int, buffer: ByteArray): Int {
        if (readLength == 0) {
            return 0
        }
        var bytesToRead = readLength
        // With a known total, never asks for more than remains: 50 bytes left and an 8192-byte
        // request reads at most 50, and 0 left returns -1 without reading.
        if (totalLength != -1L) {
            val bytesRemaining: Long = totalLength - bytesRead
            if (bytesRemaining == 0L) {
                return -1
            }
            bytesToRead = minOf(bytesRemaining, readLength.toLong()).toInt()
        }
        val bytesRead = inputStream?.read(buffer, 0, bytesToRead) ?: throw IllegalStateException("Required value was null.")
        // If the stream ends while bytes are still owed, EOFException is raised and read wraps it
        // as DownloadHttpException; with no known total, stream end is just -1.
        if (bytesRead == -1) {
            if (totalLength != -1L) {
                // bytesRemaining > 0;
                throw EOFException("not read sufficient data.")
            }
            return -1
        }
        this.bytesRead = this.bytesRead + bytesRead
        return bytesRead
    }

    /**
     * Closes the body and drops the response and stream references; an IOException from closing is
     * rethrown as DownloadHttpException.
     */
    override fun close() {
        if (opened) {
            try {
                val responseBody = response?.body
                responseBody?.close()
                response = null
                inputStream = null
            } catch (e: IOException) {
                throw DownloadHttpException("http_close", url, e, 0)
            }

            opened = false
        }
    }

    override fun getSourceType(): String = "HttpDataSource"

}
