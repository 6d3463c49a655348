/*
 * Rounds all four corners of a bitmap with one radius and, if borderWidth is positive, strokes a
 * border along the same outline. The input passes through toSupportedConfig and is drawn through a
 * shader into a pooled bitmap of the same size. That bitmap keeps RGBA_F16 on API 26+ when the
 * input uses it and is ARGB_8888 otherwise. Both drawing passes run under Glide's bitmap drawable
 * lock, and converted copies are pooled afterwards. equals and the disk-cache key cover radius,
 * width and colour, but the hash covers only radius.
 */
package app.image.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import androidx.annotation.ColorInt
import cachekey.CacheKey
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

class RoundedCornersWithBorder(
    private val borderWidth: Float,
    private val radius: Int,
    @ColorInt
    private val borderColor: Int
) : BitmapTransformBase() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val image = toSupportedConfig(toTransform, pool)

        // A radius of zero or less throws IllegalArgumentException, and this happens after
        // toSupportedConfig has already run.
        require(radius > 0) { "roundingRadius must be greater than 0." }
        val config = if (android.os.Build.VERSION.SDK_INT >= 26 && toTransform.config == Bitmap.Config.RGBA_F16) Bitmap.Config.RGBA_F16 else Bitmap.Config.ARGB_8888
        val source = toSupportedConfig(toTransform, pool)
        // The output size follows the source rather than outWidth and outHeight, so no scaling
        // happens here.
        val bitmap = pool.get(source.width, source.height, config)
        bitmap.setHasAlpha(true)
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = shader
        val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        val lock = TransformationUtils.getBitmapDrawableLock()
        lock.lock()
        try {
            val canvas = Canvas(bitmap)
            // Clears the pooled bitmap to transparent, so the corners outside the rounded rect
            // hold no leftover pixels.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
            // Detaches the canvas from the bitmap before the lock is released.
            canvas.setBitmap(null)
        } finally {
            lock.unlock()
        }
        if (source != toTransform) {
            pool.put(source)
        }

        // The stroke is centred on the bitmap's edge, so only its inner half is visible. With
        // borderWidth 6, a 3-pixel band shows along the rounded edge.
        if (borderWidth > 0f) {
            TransformationUtils.getBitmapDrawableLock().lock()
            try {
                val canvas = Canvas(bitmap)
                val paint = Paint().apply {
                    isDither = true
                    isAntiAlias = true
                    isFilterBitmap = true
                    color = borderColor
                    style = Paint.Style.STROKE
                    strokeWidth = borderWidth
                }
                canvas.drawRoundRect(
                    0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(),
                    radius.toFloat(), radius.toFloat(), paint
                )
            } finally {
                TransformationUtils.getBitmapDrawableLock().unlock()
            }
        }

        if (image != toTransform) {
            pool.put(image)
        }
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersWithBorder && other.radius == radius && other.borderWidth == borderWidth && other.borderColor == borderColor
    }

    /**
     * For radius 10 this gives (10 + 527) * 31 = 16647, plus ID.hashCode(). Instances that differ
     * only in width or colour share a hash.
     */
    override fun hashCode() = (radius + 527) * 31 + ID.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // The 12 bytes are the radius int, the width float and the colour int.
        messageDigest.update(
            ByteBuffer.allocate(12).putInt(radius).putFloat(borderWidth).putInt(borderColor).array()
        )
    }

    private companion object {
        const val ID = "com.tertian.android.basic.network.image.glide.transformation.RoundedCornersWithBorder.1"
        val ID_BYTES = ID.toByteArray(CacheKey.CHARSET)
    }
}
