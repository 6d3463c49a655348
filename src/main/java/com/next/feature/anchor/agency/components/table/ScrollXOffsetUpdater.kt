/*
 * Applies a horizontal drag delta by subtracting it from the offset state, clamping the result
 * between zero and the maximum, and reporting the whole delta as consumed.
 */
package com.next.feature.anchor.agency.components.table

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

internal class ScrollXOffsetUpdater(
    private val maxValue: MutableFloatState,
    private val offsetState: State<Float>
) : Lambda<Float>(1), Function1<Float, Float> {
    override fun invoke(delta: Float): Float {
        val newValue = maxValue.floatValue - delta
        // Offset 30 and delta 50 give -20, which is clamped to 0.
        val clampedValue = newValue.coerceIn(0.0f, offsetState.value)
        maxValue.floatValue = clampedValue
        return delta
    }
}
