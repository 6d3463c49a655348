/*
 * Callback that takes a layout's coordinates and copies its pixel size into two float states, so
 * composables reading cellWidth or cellHeight see the latest size.
 */
package com.next.feature.anchor.agency.components.table

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Stores the measured width and height of the fixed-size table.
 */
internal class FixedSizeMeasureLambda(
    val cellWidth: MutableFloatState,
    val cellHeight: MutableFloatState
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Width and height are whole pixels converted to Float.
        coordinates.size.let { size ->
            cellWidth.floatValue = size.width.toFloat()
            cellHeight.floatValue = size.height.toFloat()
        }
    }
}
