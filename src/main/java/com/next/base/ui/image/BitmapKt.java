/*
 * Scales a bitmap to a given size: it draws the source through a scale matrix onto a new ARGB_8888
 * bitmap with anti-aliasing and bitmap filtering, then returns the new bitmap.
 */
package com.next.base.ui.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;

/**
 *
 * 功　　能：bitmap 操作类
 */
public final class BitmapKt {

    public static final Bitmap resizeBitmap(Bitmap bitmap, float dstWidth, float dstHeight) {
        // Width and height scale separately, so the aspect ratio is not kept. A 200x100 source
        // with a 100x100 target gives scaleX 0.5 and scaleY 1.0.
        float scaleX    = dstWidth / (float)bitmap.getWidth();
        float scaleY    = dstHeight / (float)bitmap.getHeight();
        Matrix matrix   = new Matrix();
        matrix.setScale(scaleX, scaleY);
        // The float sizes are truncated, so 99.7 becomes 99, and a size that truncates to 0 makes
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap1 = Bitmap.createBitmap((int) dstWidth, (int) dstHeight, Bitmap.Config.ARGB_8888);
        if (!bitmap1.isMutable() && bitmap1.getConfig() != null) {
            bitmap1 = bitmap1.copy(bitmap1.getConfig(), true);
        }

        Canvas canvas = new Canvas(bitmap1);
        if (canvas.getDrawFilter() == null) {
            canvas.setDrawFilter(new PaintFlagsDrawFilter(
                    0,
                    Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG
            ));
        }

        // 按缩放矩阵把原图绘制到新图上
        canvas.drawBitmap(bitmap, matrix, (Paint)null);
        canvas.setBitmap((Bitmap)null);
        return bitmap1;
    }

}
