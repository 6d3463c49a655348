/*
 * Applies a vertical drag delta by subtracting it from the offset state, clamping the result
 * between zero and the maximum, and reporting the whole delta as consumed.
 */
package com.next.feature.anchor.agency.components.table

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

internal class ScrollYOffsetUpdater(
    private val maxValue: MutableFloatState,
    private val offsetState: State<Float>
) : Lambda<Float>(1), Function1<Float, Float> {
    override fun invoke(delta: Float): Float {
        val newValue = maxValue.floatValue - delta
        // Offset 10 and delta -40 with a maximum of 35 give 50, which is clamped to 35.
        val clampedValue = newValue.coerceIn(0.0f, offsetState.value)
        maxValue.floatValue = clampedValue
        return delta
    }
}
