package com.next.feature.anchor.price.dialog

import androidx.compose.runtime.MutableIntState

internal class ItemSpacingLambda(
    val density: MutableIntState,
    val itemenabledSpacing: MutableIntState
) : (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit {
    /**
     * Applies half of itemenabledSpacing's value, scaled by the value read from density.
     */
    override fun invoke(graphicsLayer: androidx.compose.ui.graphics.GraphicsLayerScope) {
        val factor = density.intValue
        graphicsLayer.translationX = (itemenabledSpacing.intValue / 2 * factor).toFloat()
    }
}
