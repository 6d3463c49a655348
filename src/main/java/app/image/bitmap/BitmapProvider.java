/*
 * A single-method source that supplies a Bitmap on demand.
 */
package app.image.bitmap;

import android.graphics.Bitmap;

public interface BitmapProvider {
    Bitmap provideBitmap();
}
