/*
 * Abstract base for Glide bitmap transformations. Its static helper gives subclasses a bitmap in a
 * config they can draw, either by returning the original or by copying it into a pooled bitmap.
 */
package app.image.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public abstract class BitmapTransformBase extends BitmapTransformation {
   // Returns the bitmap as is when its config is already usable, otherwise a pooled copy in ARGB_8888
   public static Bitmap toSupportedConfig(Bitmap bitmap, BitmapPool bitmapPool) {
      Bitmap.Config config;
      // RGBA_F16 exists only from API 26, so any other config or device targets ARGB_8888; for
      // example, an RGB_565 bitmap gets a pooled ARGB_8888 copy.
      if (Build.VERSION.SDK_INT >= 26 && Bitmap.Config.RGBA_F16 == bitmap.getConfig()) {
         config = Bitmap.Config.RGBA_F16;
      } else {
         config = Bitmap.Config.ARGB_8888;
      }

      if (config == bitmap.getConfig()) {
         return bitmap;
      } else {
         // Draws the source at the origin onto a pooled bitmap of the same size; the source bitmap
         // is not recycled here.
         Bitmap converted = bitmapPool.get(bitmap.getWidth(), bitmap.getHeight(), config);
         new Canvas(converted).drawBitmap(bitmap, 0.0F, 0.0F, null);
         return converted;
      }
   }
}
