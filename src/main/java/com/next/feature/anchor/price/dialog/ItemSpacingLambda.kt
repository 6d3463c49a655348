package com.next.feature.anchor.price.dialog

import androidx.compose.runtime.bTi

internal class ItemSpacingLambda(
    val density: bTi,
    val itemenabledSpacing: bTi
) : (androidx.compose.ui.graphics.bTi) -> Unit {
    /**
     * Applies half of itemenabledSpacing's value, scaled by the value read from density.
     */
    override fun invoke(graphicsLayer: androidx.compose.ui.graphics.bTi) {
        val factor = density.gX()
        graphicsLayer.gX(graphicsLayer.ffg(itemenabledSpacing.gX() / 2 * factor))
    }
}
