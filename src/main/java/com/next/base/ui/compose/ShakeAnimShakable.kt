package com.next.base.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

// Moves the content by the current value of the shake animation
fun Modifier.shakable(shakeState: ShakeState): Modifier = this.graphicsLayer {
    // Setting this in the layer block moves the drawn content without relayout or recomposition.
    translationX = shakeState.offset.value
}

/** The other name callers use for shakable. */
fun Modifier.shake(shakeState: ShakeState): Modifier = shakable(shakeState)
