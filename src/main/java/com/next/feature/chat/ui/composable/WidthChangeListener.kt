/*
 * Positioning callback that writes into the shared visibility state whether OffsetMath.axisValue
 * of the attached layout's position is above zero.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Ux_2
import geometry.OffsetMath

internal class WidthChangeListener(
    val visible: MutableState<Boolean>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        try {
            if (coordinates.isAttached) {
                val position = Ux_2.sx(coordinates)
                visible.value = OffsetMath.axisValue(position) > 0.0f
            }
        } catch (e: Exception) {
            // The error is printed and swallowed, so a failure leaves the state at its last value.
            e.printStackTrace()
        }
    }

}
