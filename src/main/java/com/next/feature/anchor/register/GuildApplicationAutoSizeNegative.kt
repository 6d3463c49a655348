/*
 * Computes a text size with autoSizeTextUnit for a target built from negated dp values. Width is 8
 * pixels and height is 50 pixels, each converted with the density, so at density 2 the target is
 * -4 dp by -25 dp.
 */
package com.next.feature.anchor.register

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import com.next.base.ui.compose.autoSizeTextUnit

internal object GuildApplicationAutoSizeNegative : Function1<Density, TextUnit> {
    override fun invoke(density: Density): TextUnit =
        with(density) {
            autoSizeTextUnit(
                targetSize =
                    DpSize(
                        width = -(8f.toDp()),
                        height = -(50f.toDp()),
                    ),
            )
        }
}
