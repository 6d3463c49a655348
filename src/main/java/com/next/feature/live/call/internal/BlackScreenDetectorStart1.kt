/*
 * Runs a periodic black-frame check on a BlackScreenDetector's TextureView. After a 2 s warm-up it
 * samples the current frame once per second, adds the results to the detector's blackCount and
 * totalCount, and logs the running percentage. Each check takes a bitmap, reads pixels at
 * fractional sample points and judges the frame black when enough of them are dark.
 */
package com.next.feature.live.call.internal

import android.graphics.Bitmap
import com.next.base.corelib.log.getAppLog
import kotlinx.coroutines.delay

internal suspend fun BlackScreenDetector.startDetectionLoop() {
    delay(2000L)

    // Has no exit of its own; it ends when the calling coroutine is cancelled at one of its
    // delays.
    while (true) {
        val success = checkBlackScreenForTextureView(sampleSize, threshold)
        // The counters live on the detector, so the logged ratio accumulates: 3 black out of 4
        // logs 75.0%.
        totalCount++
        if (success) blackCount++

        getAppLog().logInfo("BlackScreenDetector", "Black screen detection: $blackCount/$totalCount (${String.format("%.1f", blackCount.toDouble() / totalCount * 100)}%)")
        delay(1000L)
    }
}

// sampleSize is the luminance below which a pixel counts as black; threshold is the required share of black samples.
private fun BlackScreenDetector.checkBlackScreenForTextureView(
    sampleSize: Int,
    threshold: Double,
): Boolean {
    // When textureView.get() yields null, the frame counts as not black.
    val tv = textureView.get() ?: return false
    return try {
        // A surface that is not yet available or has no size is counted as not black instead of
        // being sampled.
        if (!tv.isAvailable || tv.width <= 0 || tv.height <= 0) return false

        val bitmap: Bitmap? =
            try {
                tv.bitmap
            } catch (e: Exception) {
                getAppLog().logError("BlackScreenDetector", "Failed to get TextureView bitmap: ${e.message}")
                return false
            }

        if (bitmap == null) {
            return false
        }
        if (bitmap.width <= 0 || bitmap.height <= 0) {
            return false
        }
        var blackPixels = 0

        samplePoints.forEach { (xRatio, yRatio) ->
            val x = (bitmap.width * xRatio).toInt()
            val y = (bitmap.height * yRatio).toInt()
            if (x in 0 until bitmap.width && y in 0 until bitmap.height) {
                try {
                    val p = bitmap.getPixel(x, y)
                    // Takes the 8-bit red, green and blue from the ARGB int; the alpha byte is
                    // ignored.
                    val r = (p shr 16) and 0xFF
                    val g = (p shr 8) and 0xFF
                    val b = p and 0xFF
                    // Rec. 601 luma weights sum to 1, so grey (40, 40, 40) gives 40.
                    val lum = 0.299 * r + 0.587 * g + 0.114 * b
                    if (lum.toInt() < sampleSize) blackPixels++
                } catch (e: Exception) {
                    getAppLog().logError("BlackScreenDetector", "Pixel check error at ($x, $y): ${e.message}")
                }
            }
        }
        // Skipped or failed samples still count in the denominator: 9 points at threshold 0.8 need
        // 7.2, so 8 dark samples.
        blackPixels >= (samplePoints.size * threshold)
    } catch (e: Exception) {
        getAppLog().logError("BlackScreenDetector", "Black screen detection error: ${e.message}")
        false
    }
}
