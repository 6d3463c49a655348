/*
 * A Glide transformation that folds over a list of BitmapProvider objects in list order. The
 * result is the bitmap returned by the last provider, or the input bitmap when the list is empty.
 * Instances are equal when their lists are equal.
 */
package app.image.transform

import android.graphics.Bitmap
import app.image.bitmap.BitmapProvider
import cachekey.CacheKey
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

class InterceptorTransformation(
        transformations: ArrayList<BitmapProvider>
) : BitmapTransformation() {

    private val transformations: List<BitmapProvider> = transformations

    override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
    ): Bitmap {
        return transformations.fold(toTransform) { bitmap, transformation ->
            transformation.provideBitmap()
        }
    }

    override fun equals(other: Any?): Boolean =
            other is InterceptorTransformation && other.transformations == transformations

    override fun hashCode(): Int =
            ID.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // These are four bytes of the list's hashCode. That value is built from each element's
        // hashCode, so equal lists give equal keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(transformations.hashCode()).array())
    }

    private companion object {
        const val ID = "com.tertian.android.basic.ui.image.glide.transformation.interceptors.1"

        val ID_BYTES = ID.toByteArray(CacheKey.CHARSET)
    }
}
