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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

/**
 * Stateless helpers for reading frames from and trimming videos; every public function switches to
 * Dispatchers.IO itself.
 */
object VideoEditUtil {

    /**
     * Loads a single frame from a video Uri at a specific timestamp,
     * optionally scaling it to a given width.
     *
     * @param context The application or activity context.
     * @param uri The Uri of the video file.
     * @param frameTimeMicros The timestamp (in microseconds) from which to retrieve the frame.
     * @param option The option for retrieving the frame (e.g., [MediaMetadataRetriever.OPTION_CLOSEST_SYNC]).
     *               Must be one of the values in [android.media.MediaMetadataRetriever.OPTION_CLOSEST],
     *               [android.media.MediaMetadataRetriever.OPTION_PREVIOUS_SYNC],
     *               [android.media.MediaMetadataRetriever.OPTION_NEXT_SYNC],
     *               [android.media.MediaMetadataRetriever.OPTION_CLOSEST_SYNC].
     *               Only used from API 27 on.
     * @param scaledWidth If not null, the loaded frame will be scaled to this width,
     *                    and the height will be adjusted proportionally.
     * @return The [Bitmap] of the video frame, or null if an error occurs or no frame is found.
     */
    suspend fun getVideoFrame(
        context: Context,
        uri: Uri,
        frameTimeMicros: Long,
        option: Int,
        scaledWidth: Int?
    ): Bitmap? = withContext(Dispatchers.IO) {
        val retriever = MediaMetadataRetriever()
        try {
            // Prefer a file descriptor from the ContentResolver.
            context.contentResolver.openFileDescriptor(uri, "r").use { parcelFd ->
                val fileDescriptor = parcelFd?.fileDescriptor
                if (fileDescriptor != null) {
                    retriever.setDataSource(fileDescriptor)
                } else {
                    // Fallback: let MediaMetadataRetriever resolve the Uri itself.
                    retriever.setDataSource(context, uri)
                }
            }

            // The option argument exists only from API 27 (O_MR1); older devices use the default
            // seek behaviour and ignore option.
            val frameBitmap: Bitmap? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                retriever.getFrameAtTime(frameTimeMicros, option)
            } else {
                retriever.getFrameAtTime(frameTimeMicros)
            }

            if (scaledWidth != null && frameBitmap != null) {
                // Height follows the source aspect ratio, e.g. a 1920x1080 frame with scaledWidth
                // 480 gives 1.777… and a height of 270.
                val aspectRatio = frameBitmap.width.toFloat() / frameBitmap.height.toFloat()
                val scaledHeight = (scaledWidth / aspectRatio).toInt()
                Bitmap.createScaledBitmap(frameBitmap, scaledWidth, scaledHeight, false).also {
                    frameBitmap.recycle() // Recycle the original large bitmap
                }
            } else {
                frameBitmap
            }

        } catch (e: Exception) {
            Log.e("VideoEditUtil", "Failed to retrieve frame from video: $uri", e)
            // Any failure, including an unreadable Uri, yields null instead of throwing to the
            // caller.
            null
        } finally {
            // Release the MediaMetadataRetriever to free up resources.
            retriever.release()
        }
    }

    /**
     * Trims a video from a source Uri to a specified output file, within a timeout.
     * At least one video track must be successfully added to the muxer.
     *
     * @param startUs Start time for trimming in microseconds (relative to the original video).
     * @param endUs End time for trimming in microseconds (relative to the original video).
     * @param timeoutMs Maximum time in milliseconds for the operation.
     * @param context Application context, used to open the source Uri.
     * @param videoUri Source video Uri.
     * @param outputFile Destination file where the trimmed video will be saved.
     * @return `true` if the trimming was successful, `false` otherwise.
     */
    suspend fun trimVideo(
        startUs: Long,
        endUs: Long,
        timeoutMs: Long,
        context: Context,
        videoUri: Uri,
        outputFile: File
    ): Boolean = withContext(Dispatchers.IO) {
        // An empty or inverted range is rejected before any file is touched.
        if (startUs >= endUs) {
            Log.e("VideoEditUtil", "trimVideo: Start time ($startUs) must be less than end time ($endUs).")
            return@withContext false
        }

        // A failed delete is only logged; MediaMuxer opens the path for writing anyway.
        if (outputFile.exists()) {
            if (!outputFile.delete()) {
                Log.w("VideoEditUtil", "trimVideo: Could not delete existing output file: ${outputFile.path}")
            }
        }
        if (!outputFile.parentFile.exists()) {
            if (!outputFile.parentFile.mkdirs()) {
                Log.e("VideoEditUtil", "trimVideo: Could not create parent directory for output file: ${outputFile.parent}")
                return@withContext false
            }
        }

        // Created outside the timeout block so the finally below can release it whatever way the
        // block ends.
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        var success = false

        val result = withTimeoutOrNull(timeoutMs) {
            var framesWritten = 0
            try {
                Log.i("VideoEditUtil", "trimVideo: Starting trim for ${outputFile.name} from $startUs us to $endUs us")
                extractor.setDataSource(context, videoUri, null)

                val videoRotation  = getVideoRotation(context,videoUri)

                Log.d("VideoEditUtil", "trimVideo: Source video rotation is $videoRotation degrees.")

                muxer = MediaMuxer(outputFile.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
                // The orientation hint must be set before the muxer is started.
                muxer?.setOrientationHint(videoRotation) // Set rotation hint on the muxer

                var muxerAddedVideoTrackIndex = -1
                var muxerAddedAudioTrackIndex = -1

                // Maps extractor track index to muxer track index; only selected tracks appear,
                // and samples from any track not in the map are never written.
                val dynamicMuxerTrackIndexMap = mutableMapOf<Int, Int>()
                var maxSampleSize = 1024 * 1024

                for (extractorTrackIndex in 0 until extractor.trackCount) {
                    val format = extractor.getTrackFormat(extractorTrackIndex)
                    val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                    var newMuxerTrackIndex = -1

                    if (mime.startsWith("video/")) {
                        // Only the first video and first audio track are selected, so the
                        // extractor returns samples only from those two tracks.
                        if (muxerAddedVideoTrackIndex == -1) { // Add the first video track
                            extractor.selectTrack(extractorTrackIndex)
                            newMuxerTrackIndex = muxer?.addTrack(format) ?: return@withTimeoutOrNull false
                            muxerAddedVideoTrackIndex = newMuxerTrackIndex
                            Log.d("VideoEditUtil", "trimVideo: Video track added. Original: $extractorTrackIndex, Muxer: $newMuxerTrackIndex, Format: $format")
                        }
                    } else if (mime.startsWith("audio/")) {
                        if (muxerAddedAudioTrackIndex == -1) { // Add the first audio track
                            extractor.selectTrack(extractorTrackIndex)
                            newMuxerTrackIndex = muxer?.addTrack(format) ?: return@withTimeoutOrNull false
                            muxerAddedAudioTrackIndex = newMuxerTrackIndex
                            Log.d("VideoEditUtil", "trimVideo: Audio track added. Original: $extractorTrackIndex, Muxer: $newMuxerTrackIndex, Format: $format")
                        }
                    }

                    if (newMuxerTrackIndex != -1) {
                        dynamicMuxerTrackIndexMap[extractorTrackIndex] = newMuxerTrackIndex
                        if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                            maxSampleSize = maxOf(maxSampleSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
                        }
                    }
                }

                if (dynamicMuxerTrackIndexMap.isEmpty()) {
                    Log.e("VideoEditUtil", "trimVideo: No suitable tracks found or failed to add tracks to muxer. Aborting.")
                    return@withTimeoutOrNull false
                }
                // Video track is essential for video editing.
                if (muxerAddedVideoTrackIndex == -1) {
                    Log.e("VideoEditUtil", "trimVideo: Video track was not successfully added to muxer. Aborting.")
                    return@withTimeoutOrNull false
                }

                // The seek lands on a sync sample at or before startUs; writing starts at that
                // sync sample, and earlier samples are read but not written.
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
                val writeStartUs = extractor.sampleTime.let { if (it in 0..startUs) it else startUs }
                Log.d("VideoEditUtil", "trimVideo: Seeked to ${extractor.sampleTime} us (target start: $startUs us)")

                muxer?.start() ?: return@withTimeoutOrNull false
                Log.d("VideoEditUtil", "trimVideo: Muxer started.")

                // Each sample is read whole into this buffer, sized to the largest declared sample
                // of the selected tracks and at least 1,048,576 bytes.
                val sampleBuffer = ByteBuffer.allocate(maxSampleSize)
                val bufferInfo = MediaCodec.BufferInfo()
                var sawEOS = false

                // withTimeoutOrNull cancels this block on timeout, so checking isActive stops the
                // loop once time runs out.
                while (!sawEOS && isActive) { // isActive is a coroutine property for cancellation check
                    bufferInfo.offset = 0
                    bufferInfo.size = extractor.readSampleData(sampleBuffer, 0)

                    // A negative size means the extractor has no more data.
                    if (bufferInfo.size < 0) {
                        Log.d("VideoEditUtil", "trimVideo: End of input stream reached for current track.")
                        bufferInfo.size = 0
                        sawEOS = true
                    }

                    val sampleTimeUs = extractor.sampleTime
                    val currentExtractorTrackId = extractor.sampleTrackIndex

                    // A track index of -1 means no selected track has a sample left.
                    if (currentExtractorTrackId == -1) {
                        Log.d("VideoEditUtil", "trimVideo: Extractor has no more samples for any selected track.")
                        sawEOS = true
                        continue
                    }

                    // Samples past the end time (or after EOS) are skipped, not written.
                    if (sawEOS || sampleTimeUs > endUs) {
                        if (sampleTimeUs > endUs) {
                            Log.d("VideoEditUtil", "trimVideo: Sample time ($sampleTimeUs us) for track $currentExtractorTrackId exceeds target end time ($endUs us). Stopping for this track.")
                        }
                        // Tracks are interleaved, so one track passing endUs does not end the
                        // loop; later samples from another track can still be in range.
                        if (!extractor.advance() && !sawEOS) {
                            Log.d("VideoEditUtil", "trimVideo: Extractor cannot advance further after reaching end time or EOS. Assuming end for all.")
                            sawEOS = true
                        }
                        continue
                    }

                    // Write the sample if it's within the trimming range and its track was added to the muxer.
                    if (sampleTimeUs >= writeStartUs) {
                        val newMuxerTrackIndexForSample = dynamicMuxerTrackIndexMap[currentExtractorTrackId]

                        if (newMuxerTrackIndexForSample != null) {
                            // Output timestamps start at zero, e.g. a write start of 2,000,000 and
                            // a sample at 2,500,000 give 500,000.
                            bufferInfo.presentationTimeUs = sampleTimeUs - writeStartUs
                            bufferInfo.flags = extractor.sampleFlags

                            muxer?.writeSampleData(newMuxerTrackIndexForSample, sampleBuffer, bufferInfo)
                                ?: return@withTimeoutOrNull false
                            framesWritten++
                        }
                    }

                    // When advance() returns false, the loop ends even if no sample was past
                    // endUs.
                    if (!extractor.advance()) {
                        Log.d("VideoEditUtil", "trimVideo: Extractor cannot advance further. Assuming end of stream for all tracks.")
                        sawEOS = true // This ensures the loop terminates
                    }
                }

                Log.i("VideoEditUtil", "trimVideo: Trimming loop finished. Total frames written: $framesWritten")
                // Tracks being added is not enough; at least one written sample counts as success.
                success = framesWritten > 0 // Success if at least one frame was written

            } catch (e: IOException) {
                Log.e("VideoEditUtil", "trimVideo: IOException during video trimming", e)
                success = false
            } catch (e: IllegalStateException) {
                Log.e("VideoEditUtil", "trimVideo: IllegalStateException (e.g., muxer state error)", e)
                success = false
            } catch (e: IllegalArgumentException) {
                Log.e("VideoEditUtil", "trimVideo: IllegalArgumentException (e.g., invalid Uri or output path)", e)
                success = false
            } catch (e: Exception) { // Catch any other unexpected errors
                Log.e("VideoEditUtil", "trimVideo: Generic exception during video trimming", e)
                success = false
            } finally {
                withContext(NonCancellable + Dispatchers.IO) { // Ensure resources are released on an IO thread
                    try {
                        extractor.release()
                        Log.d("VideoEditUtil", "trimVideo: MediaExtractor released.")
                    } catch (e: Exception) {
                        Log.e("VideoEditUtil", "trimVideo: Error releasing MediaExtractor", e)
                    }
                    try {
                        // stop() throws when the muxer was never started or received no samples;
                        // the catch below handles that.
                        try {
                            muxer?.stop()
                        } finally {
                            muxer?.release()
                        }
                        Log.d("VideoEditUtil", "trimVideo: MediaMuxer stopped and released.")
                    } catch (e: Exception) {
                        Log.e("VideoEditUtil", "trimVideo: Error stopping/releasing MediaMuxer (may happen if no samples written)", e)
                        // If nothing was written, the failed stop marks the trim as failed.
                        if (framesWritten == 0) {
                            success = false
                        }
                    }

                    // A failed or empty result never leaves a file behind, so the file's existence
                    // after a true return means a non-empty trim.
                    if (!success && outputFile.exists()) {
                        Log.w("VideoEditUtil", "trimVideo: Trimming failed, deleting output file: ${outputFile.path}")
                        outputFile.delete()
                    } else if (success && outputFile.exists() && outputFile.length() == 0L) {
                        Log.w("VideoEditUtil", "trimVideo: Trim success but output file is empty. Deleting.")
                        outputFile.delete()
                        success = false // Mark as failed if output is empty
                    } else {
                        Log.i("VideoEditUtil", "trimVideo: Trimming completed successfully. Output file: ${outputFile.path}")
                    }
                }
            }
            success
        }

        // A null result means the timeout fired; any partial output is removed and false is
        // returned.
        result ?: run {
            // This runs if withTimeoutOrNull returns null, meaning a timeout occurred.
            Log.e("VideoEditUtil", "trimVideo: Timed out after $timeoutMs ms.")
            if (outputFile.exists()) {
                outputFile.delete()
            }
            false
        }
    }
}
