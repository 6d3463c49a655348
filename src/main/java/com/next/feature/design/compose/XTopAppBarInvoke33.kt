/*
 * Draws a colored text action through XTopAppBar.TextAction, passing the captured color, click
 * handler and remapped flags. An empty AnnotatedString emits nothing, so a blank title slot gets
 * no action.
 */
package com.next.feature.design.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

internal class XTopAppBarInvoke33 : Function2<Composer, Int, Unit> {
    val color: Long

    val flags: Int

    val onClick: Function0<Unit>

    val text: AnnotatedString

    public constructor(text: AnnotatedString, color: Long, onClick: Function0<Unit>, flags: Int) {
        this.text = text
        this.color = color
        this.onClick = onClick
        this.flags = flags
    }

    public override fun invoke(composer: Composer, changed: Int): Unit {
        // Skip when the parameters are unchanged and the composer allows it
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (text.length > 0) {
            // Bits 10–12 of flags move to 7–9, and bits 25–27 move to 10–12. For example, flags
            // 0x400 gives 0x80, and ORing with 0x6000 yields 0x6080.
            XTopAppBar.TextAction(text, null, color, onClick, composer,
                    ((flags shr 3) and 0x380) or 0x6000 or ((flags shr 15) and 0x1c00), 2)
        }
    }

}
