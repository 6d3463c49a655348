/*
 * Streams upload data into an OkHttp request body in chunks of up to 1 MiB, reporting progress
 * after each chunk. The stream comes from a provider callback, so it is opened only while writeTo
 * runs. The factory takes the length from the URI's file descriptor and opens the URI anew on each
 * write.
 */
package com.next.base.common.file.upload

import android.content.ContentResolver
import android.net.Uri
import java.io.FileNotFoundException
import java.io.InputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class FileUploadBody(
  val length: Long,
  val contentType: String,
  val streamProvider: ((InputStream) -> Unit) -> Unit,
  val onProgress: ((Long, Long) -> Unit)? = null
) : RequestBody() {

  override fun contentLength(): Long = length

  override fun contentType(): MediaType = contentType.toMediaType()

  override fun writeTo(sink: BufferedSink) {
    var total = 0L
    var read: Long

    streamProvider {
      val source = it.source()

      // A negative length, as when the descriptor reports an unknown size of -1, means reading
      // until end of stream.
      while (length < 0 || total < length) {
        read = source.read(sink.buffer, CHUNK_SIZE)

        if (read == -1L) {
          break
        }

        total += read
        // Flushing before the callback makes progress count bytes handed on by the sink; for
        // example, 2.5 MiB reports up to 1, 2 and 2.5 MiB.
        sink.flush()

        onProgress?.invoke(total, length)
      }
    }
  }

  companion object {

    const val CHUNK_SIZE = 1L * 1024 * 1024

    const val NO_FLAGS: Int = 0

    @Throws(FileNotFoundException::class)
    fun create(
      mimeType: String,
      contentResolver: ContentResolver,
      uri: Uri,
      onProgress: ((Long, Long) -> Unit)? = null
    ): FileUploadBody {
      val length = contentResolver.openAssetFileDescriptor(uri, "r").use {
        it!!.length
      }

      return FileUploadBody(
        length = minOf(Long.MAX_VALUE, length),
        contentType = mimeType,
        onProgress = onProgress,
        streamProvider = { action ->
          contentResolver.openInputStream(uri).use {
            action(it!!)
          }
        },
      )
    }
  }
}
