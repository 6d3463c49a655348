/*
 * Draws a plain text action through XTopAppBar.TextAction with 0L in the color slot, the captured
 * click handler and flags. Empty text emits nothing.
 */
package com.next.feature.design.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

internal class XTopAppBarInvoke5 : Function2<Composer, Int, Unit> {
    val flags: Int

    val onClick: Function0<Unit>

    val text: AnnotatedString

    public constructor(text: AnnotatedString, onClick: Function0<Unit>, flags: Int) {
        this.text = text
        this.onClick = onClick
        this.flags = flags
    }

    public override fun invoke(composer: Composer, changed: Int): Unit {
        // Skip when the parameters are unchanged and the composer allows it
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (text.length > 0) {
            // Bits 10–12 of flags pass through unchanged before ORing with 0x6000. For example,
            // flags 0x1400 gives 0x7400.
            XTopAppBar.TextAction(text, null, 0L, onClick, composer, (flags and 0x1c00) or 0x6000, 6)
        }
    }

}
