/*
 * Center-crops the bitmap to the output size and paints it through a shader into a new pooled
 * ARGB_8888 bitmap. The paint is limited to a rounded rectangle whose four corners each have their
 * own radius. If borderWidth is positive, a stroke follows the same outline. The outline is inset
 * by half the border width so the whole stroke stays inside the bitmap. equals and
 * updateDiskCacheKey cover all six constructor values, while hashCode is the same for every
 * instance.
 */
package app.image.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import androidx.annotation.ColorInt
import cachekey.CacheKey
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

class CornerTransform(
    private val topLeftRadius: Int, private val topRightRadius: Int,
    private val bottomRightRadius: Int, private val bottomLeftRadius: Int,
    private val borderWidth: Float, @ColorInt private val borderColor: Int
) : BitmapTransformation() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val transformed = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val bitmap = pool.get(
            transformed.width,
            transformed.height,
            Bitmap.Config.ARGB_8888
        ).apply {
            // Marks the bitmap as having alpha, so the area outside the rounded path counts as
            // transparent rather than opaque.
            setHasAlpha(true)
        }
        val canvas = Canvas(bitmap)
        val paint = Paint().apply {
            isAntiAlias = true
            // The shader and the target have the same size, so pixels map one to one. CLAMP only
            // matters outside the source bounds.
            shader = BitmapShader(transformed, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        // With borderWidth 4 the rect runs from 2 to width - 2. The image fill therefore leaves a
        // 2-pixel transparent margin, and a stroke centred on the same rect spans exactly 0 to
        // width.
        val inset = borderWidth / 2
        val rect = RectF(inset, inset, bitmap.width - inset, bitmap.height - inset)
        val path = Path()
        // Path.addRoundRect takes eight values, an x and a y radius for each corner clockwise from
        // top-left. Here each corner repeats one value, so the corners are circular.
        val radius = floatArrayOf(
            topLeftRadius.toFloat(), topLeftRadius.toFloat(),
            topRightRadius.toFloat(), topRightRadius.toFloat(),
            bottomRightRadius.toFloat(), bottomRightRadius.toFloat(),
            bottomLeftRadius.toFloat(), bottomLeftRadius.toFloat()
        )
        path.addRoundRect(rect, radius, Path.Direction.CW)
        canvas.drawPath(path, paint)
        if (borderWidth > 0) {
            val borderPaint = Paint().apply {
                isAntiAlias = true
                isDither = true
                isFilterBitmap = true
                style = Paint.Style.STROKE
                color = borderColor
                strokeWidth = borderWidth
            }
            // This path uses the same inset rect and radii as the fill, so the border follows the
            // image's edge exactly. The counter-clockwise direction does not change how the
            // outline is stroked.
            val borderPath = Path().apply {
                addRoundRect(
                    RectF(inset, inset, canvas.width - inset, canvas.height - inset),
                    radius, Path.Direction.CCW
                )
            }
            canvas.drawPath(borderPath, borderPaint)
        }
        // The center-cropped copy is pooled only after drawing, because the shader reads from it
        // during drawPath.
        if (transformed != toTransform) {
            pool.put(transformed)
        }
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is CornerTransform
                && other.topLeftRadius == topLeftRadius
                && other.topRightRadius == topRightRadius
                && other.bottomLeftRadius == bottomLeftRadius
                && other.bottomRightRadius == bottomRightRadius
                && other.borderWidth == borderWidth
                && other.borderColor == borderColor
    }

    override fun hashCode() = ID.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // The 24 bytes are four radius ints, the float width and the colour int, at 4 bytes each.
        messageDigest.update(
            ByteBuffer.allocate(24)
                .putInt(topLeftRadius).putInt(topRightRadius)
                .putInt(bottomRightRadius).putInt(bottomLeftRadius)
                .putFloat(borderWidth).putInt(borderColor)
                .array()
        )
    }

    private companion object {
        private const val ID = "com.tertian.android.basic.network.image.glide.transformation.CornerTransform.1"
        private val ID_BYTES = ID.toByteArray(CacheKey.CHARSET)
    }
}
