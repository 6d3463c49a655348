package com.next.feature.design.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

/**
 * Calls TextAction only for non-empty text. An empty AnnotatedString emits nothing, and no colour
 * is passed.
 */
internal class XTopAppBarInvoke23 : Function2<Composer, Int, Unit> {
    val flags: Int

    val onClick: Function0<Unit>

    val text: AnnotatedString

    public constructor(text: AnnotatedString, onClick: Function0<Unit>, flags: Int) {
        this.text = text
        this.onClick = onClick
        this.flags = flags
    }

    /**
     * shr 9 with mask 0x1c00 moves flag bits 19–21 to bits 10–12. For example, 0x80000 becomes
     * 0x400, which is then ORed with 0x6000.
     */
    public override fun invoke(composer: Composer, changed: Int): Unit {
        // Skip when the parameters are unchanged and the composer allows it
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (text.length > 0) {
            // Forward the caller's change flags in the callee's bit layout
            XTopAppBar.TextAction(text, null, 0L, onClick, composer, ((flags shr 9) and 0x1c00) or 0x6000, 6)
        }
    }

}
