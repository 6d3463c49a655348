/*
 * Provides three helpers for content URIs. One grabs a single frame as a Bitmap, optionally
 * rescaled. One reads the stored rotation. One copies a time range of the audio and video tracks
 * into a new MP4 without re-encoding. The suspend functions run on Dispatchers.IO, and trimVideo
 * calls getVideoRotation so the output keeps the source orientation. Each helper logs failures and
 * returns null or 0 instead of throwing, and frees its retriever, extractor and muxer in finally.
 */
package com.next.base.common.video

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.Uri
import android.os.Build
import android.util.Log

import java.io.File
import java.nio.ByteBuffer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun getVideoFrame(
   context: Context,
   videoUri: Uri,
   frameTimeUs: Long = 1000000L,
   desiredWidth: Int? = null,
   option: Int = MediaMetadataRetriever.OPTION_CLOSEST_SYNC
): Bitmap? {
   return withContext(Dispatchers.IO) {
      val retriever = MediaMetadataRetriever()
      try {
         retriever.setDataSource(context, videoUri)
         val frame: Bitmap? = retriever.getFrameAtTime(frameTimeUs, option)
         if (frame != null && desiredWidth != null && desiredWidth > 0 && frame.width != desiredWidth) {
            // Keeps the aspect ratio, and the Long product avoids Int overflow. Example: a
            // 1920x1080 frame with desiredWidth 480 gives 1080*480/1920 = 270. coerceAtLeast stops
            // a very wide frame from reaching a height of 0.
            val desiredHeight = (frame.height.toLong() * desiredWidth / frame.width).toInt().coerceAtLeast(1)
            Bitmap.createScaledBitmap(frame, desiredWidth, desiredHeight, true)
         } else {
            frame
         }
      } catch (e: Exception) {
         Log.e("VideoEditUtil", "Failed to retrieve video frame", e)
         null
      } finally {
         if (Build.VERSION.SDK_INT >= 29) retriever.close() else retriever.release()
      }
   }
}

public fun getVideoRotation(context: Context, uri: Uri): Int {
   val retriever = MediaMetadataRetriever()

   return try {
      retriever.setDataSource(context, uri)
      val rotation = retriever.extractMetadata(24)
      // A missing or non-numeric value yields 0, the same result as a failure.
      rotation?.toIntOrNull() ?: 0
   } catch (e: Exception) {
      Log.e("VideoEditUtil", "Failed to retrieve video rotation", e)
      0
   } finally {
      if (Build.VERSION.SDK_INT >= 29) retriever.close() else retriever.release()
   }
}

public suspend fun trimVideo(
   context: Context,
   videoUri: Uri,
   outputFile: File,
   startUs: Long = 0L,
   endUs: Long = 15000000L,
   timeScaleUs: Long = 60000L
): File? {
   return withContext(Dispatchers.IO) {
      val extractor = MediaExtractor()
      var muxer: MediaMuxer? = null
      try {
         extractor.setDataSource(context, videoUri, null)
         val outputMuxer = MediaMuxer(outputFile.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
         muxer = outputMuxer
         // Maps extractor track indices to muxer track indices.
         val trackIndices = HashMap<Int, Int>()
         // Starts at 1 MiB and grows to the largest KEY_MAX_INPUT_SIZE among the kept tracks, so
         // one buffer fits every sample.
         var bufferSize = 1 shl 20
         for (track in 0 until extractor.trackCount) {
            val format = extractor.getTrackFormat(track)
            val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
            if (!mime.startsWith("video/") && !mime.startsWith("audio/")) continue
            extractor.selectTrack(track)
            trackIndices[track] = outputMuxer.addTrack(format)
            if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
               bufferSize = maxOf(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
            }
         }
         outputMuxer.setOrientationHint(getVideoRotation(context, videoUri))
         outputMuxer.start()
         // Seeks to the sync sample at or before startUs, so the copy can begin a little before
         // the requested start.
         extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
         val buffer = ByteBuffer.allocate(bufferSize)
         val info = MediaCodec.BufferInfo()
         while (true) {
            info.offset = 0
            info.size = extractor.readSampleData(buffer, 0)
            if (info.size < 0) break
            val sampleTime = extractor.sampleTime
            // Stops at the first sample past endUs on any selected track.
            if (sampleTime > endUs) break
            val muxerTrack = trackIndices[extractor.sampleTrackIndex]
            if (muxerTrack != null) {
               // Shifts times so the output starts near 0. Example: with startUs 2000000, a sync
               // sample at 1500000 gets 0 and a sample at 2500000 gets 500000.
               info.presentationTimeUs = (sampleTime - startUs).coerceAtLeast(0L)
               info.flags = extractor.sampleFlags
               outputMuxer.writeSampleData(muxerTrack, buffer, info)
            }
            extractor.advance()
         }
         outputMuxer.stop()
         outputFile
      } catch (e: Exception) {
         Log.e("VideoEditUtil", "Failed to trim video", e)
         null
      } finally {
         extractor.release()
         muxer?.release()
      }
   }
}
