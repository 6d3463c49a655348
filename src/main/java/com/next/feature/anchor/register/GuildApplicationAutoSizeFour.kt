/*
 * Computes a text size with autoSizeTextUnit for a square target whose sides are 4 pixels
 * converted to dp with the given density. At density 2 that is 2 dp by 2 dp.
 */
package com.next.feature.anchor.register

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import com.next.base.ui.compose.autoSizeTextUnit

internal object GuildApplicationAutoSizeFour : Function1<Density, TextUnit> {
    override fun invoke(density: Density): TextUnit =
        with(density) {
            autoSizeTextUnit(
                targetSize =
                    DpSize(
                        width = 4f.toDp(),
                        height = 4f.toDp(),
                    ),
            )
        }
}
