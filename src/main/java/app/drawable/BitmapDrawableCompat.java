/*
 * Drawable that stretches one bitmap to fill its bounds, sending alpha, color filter and filtering
 * settings to a single shared Paint. Intrinsic and minimum sizes both report the bitmap's
 * dimensions taken at construction, or zero for a null bitmap.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * BitmapDrawable 的简单实现
 */
public final class BitmapDrawableCompat extends Drawable {

	/**
	 * Public and reassignable, but swapping it does not update intrinsicWidth and intrinsicHeight,
	 * which keep the constructor's values.
	 */
	public Bitmap bitmap;
	public final Paint paint;
	public int alpha = 0xFF;

	public int intrinsicWidth, intrinsicHeight;

	public BitmapDrawableCompat(Bitmap bitmap) {
		// FILTER_BITMAP_FLAG smooths the bitmap when it is scaled to the bounds; setFilterBitmap
		// can switch this off later.
		paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		this.bitmap = bitmap;
		if (bitmap != null) {
			intrinsicWidth = bitmap.getWidth();
			intrinsicHeight = bitmap.getHeight();
		} else {
			intrinsicWidth = 0;
			intrinsicHeight = 0;
		}
	}

	@Override
	public void draw(Canvas canvas) {
		// Skips a null or recycled bitmap, because Canvas throws when asked to draw a recycled
		// one.
		if (bitmap != null && !bitmap.isRecycled()) {
			// A null source rect takes the whole bitmap and scales it to the drawable's bounds.
			canvas.drawBitmap(bitmap, null, getBounds(), paint);
		}
	}

	@Override
	public void setAlpha(int alpha) {
		this.alpha = alpha;
		paint.setAlpha(alpha);
	}

	@Override
	public int getAlpha() {
		return alpha;
	}

	@Override
	public int getIntrinsicHeight() {
		return intrinsicHeight;
	}

	@Override
	public int getIntrinsicWidth() {
		return intrinsicWidth;
	}

	@Override
	public int getMinimumHeight() {
		return intrinsicHeight;
	}

	@Override
	public int getMinimumWidth() {
		return intrinsicWidth;
	}

	@Override
	public int getOpacity() {
		// Reports translucent whatever the bitmap's pixels are.
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}

	@Override
	public void setFilterBitmap(boolean filter) {
		paint.setFilterBitmap(filter);
	}

}
