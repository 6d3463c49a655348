/*
 * Toggles the selected beauty type. Picking the type already held clears it to NONE, and any other
 * type replaces it; for example, FACE followed by FACE gives NONE.
 */
package com.next.feature.facebeauty.ui

import androidx.compose.runtime.b6x_2
import functions.UnaryFunction

internal class BeautyTypeToggle(private val selected: b6x_2<BeautyController.BeautyType>) : UnaryFunction<BeautyController.BeautyType, Unit> {
    override fun invoke(item: BeautyController.BeautyType) {
        selected.value = if (selected.value == item) BeautyController.BeautyType.NONE else item
    }
}
