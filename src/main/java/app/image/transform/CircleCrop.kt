/*
 * Crops the bitmap to a circle with Glide's TransformationUtils. When borderWidth is positive, it
 * then strokes a ring of borderColor on top of the result. The input first goes through
 * toSupportedConfig, and any converted copy goes back to the pool once the circle exists. Equal
 * instances produce the same hash and the same digest bytes, so Glide can reuse cached results.
 */
package app.image.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import cachekey.CacheKey
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlin.math.min

class CircleCrop(
    private val borderWidth: Float,
    @ColorInt
    private val borderColor: Int,
) : BitmapTransformBase() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val source = toSupportedConfig(toTransform, pool)
        val circle = TransformationUtils.circleCrop(pool, source, outWidth, outHeight)
        if (borderWidth > 0) {
            // The border is drawn while holding Glide's bitmap drawable lock, and the finally
            // block releases it even if drawing throws.
            TransformationUtils.getBitmapDrawableLock().lock()
            try {
                val canvas = Canvas(circle)
                val paint = Paint().apply {
                    isDither = true
                    isAntiAlias = true
                    isFilterBitmap = true
                    color = borderColor
                    style = Paint.Style.STROKE
                    strokeWidth = borderWidth
                }
                // Centre and radius come from the shorter output side. For a 200x100 output the
                // centre is (50, 50) and r is 50. The stroke spreads half its width on each side
                // of the path, so with borderWidth 4 the path sits at 48.3 and the ring covers
                // 46.3 to 50.3, reaching the circle's edge.
                val r = min(outWidth, outHeight) / 2f
                canvas.drawCircle(
                    r, r,
                    r - borderWidth / 2 + 0.3f, paint
                )
            } finally {
                TransformationUtils.getBitmapDrawableLock().unlock()
            }
        }
        // Only a converted copy is pooled here; the caller's own bitmap is never put back by this
        // method.
        if (source != toTransform) {
            pool.put(source)
        }
        return circle
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // The 8 bytes are 4 for the float width and 4 for the colour int, so a change in either
        // value changes the key.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(borderWidth).putInt(borderColor).array())
    }

    override fun equals(other: Any?) =
        other is CircleCrop && borderWidth == other.borderWidth && borderColor == other.borderColor

    /**
     * Every instance returns the same hash, and equals still separates instances by width and
     * colour.
     */
    override fun hashCode() = ID.hashCode()

    private companion object {
        private const val ID = "com.tertian.android.basic.network.image.glide.transformation.circleCrop.1"
        private val ID_BYTES = ID.toByteArray(CacheKey.CHARSET)
    }
}
