/*
 * Draws a red dot of radius 5 dp near the top-end corner. Its center sits 9 dp in from the right
 * edge (a 4 dp margin plus the radius) and 26 dp down.
 */
package com.next.feature.anchor.greeting.floatwindow

import com.next.lovey.R
import drawing.CanvasDrawing
import drawing.CanvasScope
import geometry.PackedOffsetUtils
import geometry.PackedSizeUtils
import kotlin.jvm.internal.awx_2

/**
 * 浮窗内部图标绘制：红点
 */
internal object IconDrawer : (CanvasScope) -> Unit {
    override fun invoke(p1: CanvasScope) {
        // The content is drawn first, so the dot paints on top of it.
        p1.drawContent()
        val color = awx_2.aYx(R.color.color_ff3939)
        CanvasDrawing.drawCircle(
            p1, color, p1.dpToPx(5f),
            PackedOffsetUtils.pack(
                PackedSizeUtils.width(p1.packedSize()) - p1.dpToPx(4f) - p1.dpToPx(5f),
                p1.dpToPx(26f)
            ),
            null, 0, 120
        )
    }
}
