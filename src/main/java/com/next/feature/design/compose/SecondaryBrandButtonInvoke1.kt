/*
 * Wraps a four-argument content callback as a three-argument one. It draws the content with the
 * second value of resolveStyle, or calls only a0X().
 */
package com.next.feature.design.compose

import functions.FourArgCallback
import functions.ThreeArgCallback
import androidx.compose.foundation.layout.bA5
import androidx.compose.ui.graphics.aZi

internal class SecondaryBrandButtonInvoke1(
    private val content: FourArgCallback<in bA5, in aZi, in androidx.compose.runtime.o5, in Int, Unit>,
    private val changed: Int
) : ThreeArgCallback<bA5, androidx.compose.runtime.o5, Int, Unit> {

    override fun invoke(scope: bA5, composer: androidx.compose.runtime.o5, changedArg: Int) {
        var dirty = changedArg
        // With nothing under 0xe in changedArg, buO(scope) fills that slot: 4 when it returns
        // true, 2 when false.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (composer.buO(scope)) 4 else 2)
        }
        if ((dirty and 0x5b) != 18 || !composer.Fg()) {
            val pair = SecondaryBrandButton.resolveStyle(composer)
            // Only the scope slot and the 0x380 bits of the stored changed value reach content.
            val flags = (dirty and 0xe) or (changed and 0x380)
            content.invoke(scope, pair.second, composer, flags)
        } else composer.a0X()
    }
}
