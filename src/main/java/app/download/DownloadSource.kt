/*
 * Describes a source that streams one byte window of a download task, starting at position and
 * spanning length bytes. Callers open it, read from it repeatedly into a buffer, then close it,
 * and open reports what it learned as an OpenResult.
 */
package app.download

import com.next.app.downloader.exception.DownloadException
import java.io.Closeable

abstract class DownloadSource(
    val position: Long,
    val taskKey: String,
    val length: Long,
    val url: String?
) : Closeable {
    @Throws(DownloadException::class)
    abstract override fun close()

    @Throws(DownloadException::class)
    abstract fun open(): OpenResult

    @Throws(DownloadException::class)
    abstract fun read(buffer: ByteArray, readLength: Int): Int

    abstract fun getSourceType(): String

    data class OpenResult(
        val contentLength: Long,
        val partSupport: Boolean,
        val actualUrl: String?,
        val contentType: String?,
        val ext: HashMap<String, String>?
    ) {
        /**
         * Leaves ext null, for sources that report no extra response data.
         */
        constructor(
            contentLength: Long,
            partSupport: Boolean,
            actualUrl: String?,
            contentType: String?
        ) : this(contentLength, partSupport, actualUrl, contentType, null)
    }

    final override fun toString(): String {
        return javaClass.simpleName + "(taskKey='" + taskKey + "'" +
                ", url='" + url + "'" +
                ", position=" + position +
                ", length=" + length + ")"
    }
}
