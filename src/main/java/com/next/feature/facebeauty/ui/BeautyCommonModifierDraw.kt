/*
 * Supplies a draw callback that strokes a vertical line from 14 to 30, both converted with toPx,
 * with a stroke of toPx(1f), inset that same one unit from the chosen edge.
 */
package com.next.feature.facebeauty.ui

import androidx.compose.ui.graphics.aZi
import drawing.ConversationItem
import drawing.LineDrawing
import functions.UnaryFunction
import geometry.PackedOffsets
import geometry.PackedSizeUtils

// Draws a half-transparent vertical line at the left edge when selected, otherwise at the right edge.
internal class BeautyCommonModifierDraw(private val selected: Boolean) : UnaryFunction<ConversationItem, Unit> {
    override fun invoke(scope: ConversationItem) {
        // The unselected x is width minus toPx(1f); for example, a width of 300 with toPx(1f) of 3
        // gives 297.
        val width = PackedSizeUtils.width(scope.drawSize())
        LineDrawing.drawLine(
            scope,
            aZi.iO(aZi.rg, 0.5f),
            if (selected) PackedOffsets.offset(scope.toPx(1f), scope.toPx(14f)) else PackedOffsets.offset(width - scope.toPx(1f), scope.toPx(14f)),
            if (selected) PackedOffsets.offset(scope.toPx(1f), scope.toPx(30f)) else PackedOffsets.offset(width - scope.toPx(1f), scope.toPx(30f)),
            scope.toPx(1f),
            1,
            0,
            480
        )
    }
}
