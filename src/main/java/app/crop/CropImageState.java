/*
 * Groups a crop rectangle, the current image rectangle and the current and minimum scale into one
 * object; the constructor stores each argument by reference.
 */
package app.crop;

import android.graphics.RectF;

public final class CropImageState {
	public final RectF cropRect;
	public final RectF currentImageRect;
	public final float currentScale;
	public final float minScale;

	public CropImageState(RectF cropRect, RectF currentImageRect, float currentScale, float minScale) {
		this.cropRect = cropRect;
		this.currentImageRect = currentImageRect;
		this.currentScale = currentScale;
		this.minScale = minScale;
	}
}
