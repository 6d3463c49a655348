/*
 * Returns the horizontal scroll limit: total column width plus the gaps between columns, minus the
 * viewport width. For example, 10 columns of 100 with spacing 2 in a 400 viewport give 618.
 */
package com.next.feature.anchor.agency.components.table

import androidx.compose.runtime.MutableFloatState
import kotlin.jvm.internal.Lambda

internal class ScrollableTableMaxScrollX(
    private val columnCount: Int,
    private val columnWidth: Float,
    private val columnSpacing: Float,
    private val scrollState: MutableFloatState
) : Lambda<Float>(0), Function0<Float> {
    override fun invoke(): Float {
        return columnCount * columnWidth + (columnCount - 1) * columnSpacing - scrollState.floatValue
    }
}
