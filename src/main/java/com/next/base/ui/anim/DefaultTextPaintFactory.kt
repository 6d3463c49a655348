/*
 * Builds an anti-aliased TextPaint with opaque white color and text size 20, returned as Any.
 */
package com.next.base.ui.anim

import android.graphics.Paint
import android.text.TextPaint

internal fun defaultTextPaintFactory(): Any? {
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    // As a Kotlin literal this ARGB value is a Long beyond Int range, so toInt keeps its bits as a
    // negative Int.
    paint.color = 0xFFFFFFFF.toInt()
    paint.textSize = 20f
    return paint
}
