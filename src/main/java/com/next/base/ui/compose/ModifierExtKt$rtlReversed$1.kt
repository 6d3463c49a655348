/*
 * Mirrors a component horizontally whenever the current layout direction is right-to-left, and
 * leaves it unchanged otherwise.
 */
package com.next.base.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

internal class `ModifierExtKt$rtlReversed$1` : (Modifier, Composer, Int) -> Modifier {
    @OptIn(InternalComposeApi::class)
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(85202915)
        val mirror = composer.consume(LocalLayoutDirection) == LayoutDirection.Rtl
        // A horizontal scale of -1 flips the content about its center, and the vertical scale
        // stays 1.
        val result = modifier.scale(if (mirror) -1f else 1f, 1f)
        composer.endReplaceableGroup()
        return result
    }
}
