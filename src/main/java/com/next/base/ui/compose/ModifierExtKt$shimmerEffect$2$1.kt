/*
 * Stores each new layout size in shared state; the shimmer drawing reads it to place the
 * gradient's end point.
 */
package com.next.base.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

internal class `ModifierExtKt$shimmerEffect$2$1`(
    @JvmField val sizeState: MutableState<IntSize>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        sizeState.value = coordinates.size
    }
}
