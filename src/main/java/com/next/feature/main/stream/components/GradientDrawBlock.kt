/*
 * Draw block that paints the composable's own content and then covers its full bounds with a
 * left-to-right gradient from startColor to endColor.
 */
package com.next.feature.main.stream.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class GradientDrawBlock(
    val startColor: State<Color>,
    val endColor: State<Color>
) : (ContentDrawScope) -> Unit {
    override fun invoke(onDrawWithContent: ContentDrawScope) {
        // content first, then the two-colour gradient drawn over it
        onDrawWithContent.drawContent()
        // The states are read inside the draw call, so a colour change shows on the next draw
        // without building a new block.
        val colors = listOf(startColor.value, endColor.value)
        // With SrcAtop the gradient lands only where the content already drew pixels, so it tints
        // the content and leaves transparent areas empty.
        onDrawWithContent.drawRect(
            Brush.horizontalGradient(colors),
            blendMode = BlendMode.SrcAtop
        )
    }

}
