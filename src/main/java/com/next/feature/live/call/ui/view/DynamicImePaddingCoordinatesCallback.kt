/*
 * Stores, on every call, the e_2 value that l_2.b derives from the given k_2 into
 * coordinatesState, replacing whatever it held before.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.k_2
import androidx.compose.ui.layout.l_2
import y0.e_2

private class DynamicImePaddingCoordinatesCallback(
    private val coordinatesState: MutableState<e_2?>,
) : (k_2) -> Unit {
    override fun invoke(layoutCoordinates: k_2) {
        coordinatesState.value = l_2.b(layoutCoordinates)
    }
}
