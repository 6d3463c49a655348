package app.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Turns drawables into fixed-size bitmaps and applies tints.
 */
public final class DrawableUtils {
    /**
     * Rasterizes a drawable to a bitmap at the given width and height.
     * If width or height is null, returns the original drawable.
     */
    public static final Drawable rasterize(Drawable drawable, Context context, Integer width, Integer height) {
        // Both sizes are needed. If either is null, no bitmap is made and the caller gets the same
        // drawable back.
        if (width == null || height == null) return drawable;
        Bitmap bitmap = Bitmap.createBitmap(width.intValue(), height.intValue(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds match the bitmap so the drawable fills it; for example, 48 and 48 draw into a
        // 48x48 ARGB_8888 bitmap.
        drawable.setBounds(0, 0, width.intValue(), height.intValue());
        drawable.draw(canvas);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * Applies a tint to a drawable. No-op if tint is null.
     */
    public static final void tintDrawable(Drawable drawable, Integer tint) {
        // A null tint leaves the drawable's current tint as it is.
        if (tint != null) {
            DrawableCompat.setTintList(drawable, ColorStateList.valueOf(tint.intValue()));
        }
    }
}
