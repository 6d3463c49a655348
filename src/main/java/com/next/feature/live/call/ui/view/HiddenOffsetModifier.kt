/*
 * Graphics layer block that sets translationX to 0 when hidden is true, and otherwise to 24dp
 * converted to pixels.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

internal class HiddenOffsetModifier(private val hidden: Boolean) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(p1: GraphicsLayerScope) {
        p1.translationX = if (hidden) {
            0.0f
        } else {
            with(p1) { 24.dp.toPx() }
        }
    }
}
