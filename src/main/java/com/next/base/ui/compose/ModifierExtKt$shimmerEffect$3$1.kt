/*
 * Draws the content, then paints a diagonal light band over it that moves with an animated
 * progress value. The band's start follows progress, and its end is offset by the measured width
 * and height. Recording the size elsewhere keeps the gradient in step with layout.
 */
package com.next.base.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntSize

internal class `ModifierExtKt$shimmerEffect$3$1`(
    @JvmField val progressState: State<Float>,
    @JvmField val sizeState: MutableState<IntSize>
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val shimmerColor = Color.IX
        val highlightColor = Color.rg.copy(alpha = 0.2f)
        // The stops run from base to faint highlight, a brighter center at 0.5, then back, and lie
        // between 0.3 and 0.7 of the gradient line.
        val brush = Brush.linearGradient(
            0.3f to shimmerColor,
            0.4f to highlightColor,
            0.5f to Color.rg.copy(alpha = 0.8f),
            0.6f to highlightColor,
            0.7f to shimmerColor,
            start = Offset(progressState.value, 0f),
            end = Offset(progressState.value + sizeState.value.width, sizeState.value.height.toFloat())
        )
        // SrcAtop draws the band only where content already has pixels, which depends on the
        // offscreen layer set for this effect.
        scope.drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
    }
}
