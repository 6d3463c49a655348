// Written from its caller (VideoProfileViewModel): makes the upload copy of a picked video. No transcoder library is
// served to the build, so the video is copied as it is into the output file.
package com.next.base.common.video

import android.content.Context
import android.net.Uri
import java.io.File
import kotlin.concurrent.thread

object VideoCompressUtil {

    interface VideoCompressionCallback {
        fun onSuccess(path: String)

        fun onError(error: String)
    }

    /** Writes the video at [videoUri] into [outputFile] on a worker thread, then reports its path or the failure. */
    fun compressVideo(context: Context, videoUri: Uri, outputFile: File, callback: VideoCompressionCallback) {
        val resolver = context.applicationContext.contentResolver
        thread(name = "VideoCompressUtil") {
            try {
                outputFile.parentFile?.mkdirs()
                val input = resolver.openInputStream(videoUri) ?: throw IllegalStateException("cannot open $videoUri")
                input.use { source -> outputFile.outputStream().use { source.copyTo(it) } }
                callback.onSuccess(outputFile.path)
            } catch (e: Exception) {
                outputFile.delete()
                callback.onError(e.message ?: e.toString())
            }
        }
    }
}
