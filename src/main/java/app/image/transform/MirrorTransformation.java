/*
 * Glide transformation that rotates a bitmap by 180 degrees. It writes a fixed disk cache key, and
 * every instance is equal to every other with one constant hash, so Glide treats all of them as
 * the same transform.
 */
package app.image.transform;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import cachekey.CacheKey;

import java.security.MessageDigest;

public final class MirrorTransformation extends BitmapTransformBase {
   /**
    * Key bytes encoded with CacheKey.CHARSET; updateDiskCacheKey feeds them to the digest.
    */
   public static final byte[] CACHE_KEY = "com.tertian.android.basic.network.image.glide.transformation.MirrorTransformation.1".getBytes(CacheKey.CHARSET);

   @Override
   public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
      Matrix matrix = new Matrix();
      // A 180-degree rotation turns the image upside down on both axes. The pool, outWidth, and
      // outHeight are ignored, so the result keeps the source size.
      matrix.postRotate(180.0F);
      return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest messageDigest) {
      // Every instance writes the same bytes, which matches equals and the constant hashCode, so
      // cached results are shared between instances.
      messageDigest.update(CACHE_KEY);
   }

   @Override
   public final boolean equals(Object o) {
      return o instanceof MirrorTransformation;
   }

   @Override
   public final int hashCode() {
      return 143944733;
   }
}
