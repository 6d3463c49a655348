package com.next.base.ui.image

import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

/**
 * Canvas callback meant to mask drawing to a circle; the constructor is protected.
 */
class BitmapToCircleFunction protected constructor() : (Canvas) -> Unit {
    override fun invoke(p: Canvas) {
        val radius: Float = 0 / 2f
        p.drawCircle(radius, radius, radius, null)
        PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // No paint is available for the mask, so this always ends here.
        throw NullPointerException()
    }
}
