/*
 * Turns the current animated value into a vertical offset. The value is read when the offset is
 * applied, not when the lambda is built.
 */
package com.next.base.ui.compose

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class `ModifierExtKt$verticalFloatAnim$1$1$1`(
    @JvmField val floatState: State<Float>
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
            return Offset(0f, floatState.value).toIntOffset()
        }
}
