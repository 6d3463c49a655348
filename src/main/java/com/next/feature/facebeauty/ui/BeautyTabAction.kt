/*
 * Turns a tab position into a BeautyType and passes it to onSelect when invoked.
 */
package com.next.feature.facebeauty.ui

import functions.Function0
import functions.UnaryFunction

internal class BeautyTabAction(private val index: Int, private val onSelect: UnaryFunction<BeautyController.BeautyType, Unit>) : Function0<Unit> {
    override fun invoke() {
        onSelect(
            when (index + 1) {
                1 -> BeautyController.BeautyType.SKIN
                2 -> BeautyController.BeautyType.FACE
                3 -> BeautyController.BeautyType.FILTER
                else -> BeautyController.BeautyType.NONE
            })
    }
}
