/*
 * Decodes a nine-patch resource at a power-of-two sample size chosen for a target size, then wraps
 * it in a NinePatchDrawable. A first pass reads only the image bounds and a second pass decodes
 * the bitmap. The result is accepted only if it carries a nine-patch chunk. Decode failures,
 * exceptions and OutOfMemoryError are logged and turned into null.
 */
package com.next.base.ui.compose

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize
import com.next.base.corelib.log.getAppLog

internal suspend fun loadDraw9PatchDrawable(
    context: Context,
    resId: Int,
    sizeState: State<IntSize>
): NinePatchDrawable? {
    val currentSize = sizeState.value
    val targetWidth = currentSize.width
    val targetHeight = sizeState.value.height
    // The key joins resource id and target size; it appears only in the log line below.
    val cacheKey = "$resId@${targetWidth}x${targetHeight}"

    getAppLog()
        .sx("Draw9Patch", "Cache miss for $cacheKey. Decoding resource...")

    return try {
        // 1. Decode bounds to calculate sampling size
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeResource(context.resources, resId, options)

        val outWidth = options.outWidth
        val outHeight = options.outHeight

        // Non-positive bounds mean the bounds pass could not read the resource as a bitmap.
        if (outWidth <= 0 || outHeight <= 0) {
            return null
        }

        // 2. Calculate InSampleSize
        var inSampleSize = 1
        if (outHeight > targetHeight || outWidth > targetWidth) {
            val halfHeight = outHeight / 2
            val halfWidth = outWidth / 2
            // Sampling keeps both decoded sides at or above the target. Example: 800x600 with
            // target 200x150 has halves 400x300, so inSampleSize goes 1→2→4 and stops when 400/8
            // falls below 200, decoding at 200x150.
            while (halfHeight / inSampleSize >= targetHeight && halfWidth / inSampleSize >= targetWidth) {
                inSampleSize *= 2
            }
        }

        // 3. Decode bitmap with sample size
        options.inSampleSize = inSampleSize
        options.inJustDecodeBounds = false
        
        val bitmap = BitmapFactory.decodeResource(context.resources, resId, options)
        
        if (bitmap != null) {
            val rawNinePatchChunk = bitmap.ninePatchChunk
            if (rawNinePatchChunk != null) {
                // An empty padding Rect and a null source name are passed alongside the chunk.
                NinePatchDrawable(context.resources, bitmap, rawNinePatchChunk, Rect(), null)
            } else {
                getAppLog().logWarning("Draw9Patch", "Resource $resId is not a valid .9.png file.")
                null
            }
        } else {
            null
        }
    } catch (e: Exception) {
        getAppLog().logException("Draw9Patch", "Exception loading NinePatchDrawable for resId: $resId", e)
        null
    } catch (e: OutOfMemoryError) {
        getAppLog().logException("Draw9Patch", "OOM loading NinePatchDrawable for resId: $resId", e)
        null
    }
}
