/*
 * Each call decodes resourceId from the application resources and scales it to the output size as
 * a mask on a new pooled ARGB_8888 bitmap. It then composites the converted source over the mask
 * at the origin and returns any converted copy to the pool. The disk-cache key and hash hold only
 * the ID, while equals also compares resourceId.
 */
package app.image.transform

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import appcontext.AppContextHolder
import cachekey.CacheKey
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.next.base.ui.image.BitmapKt.resizeBitmap
import java.security.MessageDigest

/**
 * Masks the image with a drawable resource: the image stays visible only where the mask is transparent.
 */
class IrregularCrop : BitmapTransformBase() {
    val resourceId: Int = 0

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val source = toSupportedConfig(toTransform, pool)
        var target = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(target)
        val originBitmap = BitmapFactory.decodeResource(AppContextHolder.context.resources, resourceId)
        val scaledBitmap = resizeBitmap(originBitmap, outWidth.toFloat(), outHeight.toFloat())
        // The unscaled decode is recycled right away. Because scaledBitmap is drawn afterwards,
        // resizeBitmap must return a bitmap other than originBitmap.
        originBitmap.recycle()
        canvas.drawBitmap(scaledBitmap, 0f, 0f, null)
        val paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            isDither = true
            isFilterBitmap = true
            // SRC_OUT keeps source alpha times (1 - mask alpha) and removes the mask itself. An
            // opaque mask pixel therefore leaves that spot transparent.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        }
        // The source is drawn unscaled at (0, 0), so it fills the target only when its size equals
        // outWidth by outHeight.
        canvas.drawBitmap(source, 0f, 0f, paint)
        if (source != toTransform) {
            pool.put(source)
        }
        return target
    }

    override fun equals(other: Any?) =
        other is IrregularCrop && other.resourceId == resourceId

    override fun hashCode() = ID.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    companion object {
        private const val ID = "glide.transformations.IrregularCrop.1"
        private val ID_BYTES = ID.toByteArray(CacheKey.CHARSET)
    }
}
