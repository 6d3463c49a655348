/*
 * Static wrappers that read a color space's lower bound and clip a rectangle out of a canvas.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

@SuppressWarnings("MustBeClosedChecker")
public final class ColorCanvasCompat {
  public static float minColorComponent(ColorSpace space) {
    return space.getMinValue(0);
  }

  public static void clipOutRect(Canvas canvas, RectF rect) {
    // Subtracts the rect from the current clip, so later draws skip it until the canvas is
    // restored.
    canvas.clipOutRect(rect);
  }
}
