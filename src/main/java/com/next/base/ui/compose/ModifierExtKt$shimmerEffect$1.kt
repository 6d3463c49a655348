/*
 * Renders the layer offscreen, so a SrcAtop blend drawn inside touches only the pixels its content
 * drew.
 */
package com.next.base.ui.compose

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

internal object `ModifierExtKt$shimmerEffect$1` : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.compositingStrategy = CompositingStrategy.Offscreen
    }
}
