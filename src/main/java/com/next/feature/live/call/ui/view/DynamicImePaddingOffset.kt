/*
 * Computes a vertical offset from stored coordinates, a screen height, a fixed offsetY and two int
 * states. The result is never positive, and it is zero when coordinates are absent or
 * scrollState.e() is not above zero.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import y0.e_2

private class DynamicImePaddingOffset(
    private val coordinatesState: MutableState<e_2?>,
    private val screenHeight: Int,
    private val offsetY: Int,
    private val scrollState: MutableIntState,
    private val extraOffsetState: MutableIntState,
) : () -> Float {
    override fun invoke(): Float {
        val coordinates = coordinatesState.value
        if (coordinates == null || scrollState.e() <= 0) return 0f
        // Example: screenHeight 2000, scrollState.e() 800, offsetY 100, coordinates.b 1500 and
        // extraOffsetState.e() 0 give -200. With coordinates.b 1200 the result is 100, which
        // becomes 0.
        val overlap =
            screenHeight - scrollState.e() + offsetY - (coordinates.b + extraOffsetState.e())
        // Only a non-positive overlap is applied; otherwise no offset
        return overlap.takeIf { !(it > 0f) } ?: 0f
    }
}
