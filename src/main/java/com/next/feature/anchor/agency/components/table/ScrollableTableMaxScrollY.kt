/*
 * Returns the vertical scroll limit: total row height plus the gaps between rows, minus the
 * viewport height. For example, 5 rows of 40 with spacing 4 in a 150 box give 66.
 */
package com.next.feature.anchor.agency.components.table

import androidx.compose.runtime.MutableFloatState
import kotlin.jvm.internal.Lambda

internal class ScrollableTableMaxScrollY(
    private val rowCount: Int,
    private val rowHeight: Float,
    private val rowSpacing: Float,
    private val scrollState: MutableFloatState
) : Lambda<Float>(0), Function0<Float> {
    override fun invoke(): Float {
        return rowCount * rowHeight + (rowCount - 1) * rowSpacing - scrollState.floatValue
    }
}
