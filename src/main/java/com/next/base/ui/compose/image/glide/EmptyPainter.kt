package com.next.base.ui.compose.image.glide

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * Holds no state, so the single instance can be shared everywhere. (Kotlin, since Java cannot
 * override Painter's intrinsicSize.)
 */
object EmptyPainter : Painter() {
    // Draws nothing.
    override fun DrawScope.onDraw() {
    }

    override val intrinsicSize: Size
        get() = Size.Unspecified
}
