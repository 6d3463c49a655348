/*
 * Graphics-layer block that copies the current value of a float state into the layer's alpha each
 * time it runs.
 */
package com.next.feature.live.call.ui.view

internal class VideoChatAlphaLayer(
    private val alphaState: androidx.compose.runtime.State<Float>
) : (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.graphics.GraphicsLayerScope) {
        scope.alpha = alphaState.value
    }
}
