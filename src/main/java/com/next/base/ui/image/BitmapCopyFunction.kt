/*
 * A canvas callback that draws the given bitmap through the given matrix, with no paint.
 */
package com.next.base.ui.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix

class BitmapCopyFunction(
    private val bitmap: Bitmap,
    private val matrix: Matrix
) : (Canvas) -> Unit {
    override fun invoke(p: Canvas) {
        p.drawBitmap(bitmap, matrix, null)
    }
}
