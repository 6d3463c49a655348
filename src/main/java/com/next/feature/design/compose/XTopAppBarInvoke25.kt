/*
 * Draws ActionTextButton with a 14 font size from textSize, using the captured text, click
 * handler, enabled state and corner radius. Nothing is drawn when text is null, and the field is
 * copied to a local first so the smart cast holds.
 */
package com.next.feature.design.compose

import androidx.compose.runtime.Composer
import dimens.textSize

internal class XTopAppBarInvoke25 : Function2<Composer, Int, Unit> {
    val enabled: Boolean

    val flags: Int

    val onClick: Function0<Unit>

    val radius: Float

    val text: String?

    public constructor(text: String?, onClick: Function0<Unit>, enabled: Boolean, radius: Float, flags: Int) {
        this.text = text
        this.onClick = onClick
        this.enabled = enabled
        this.radius = radius
        this.flags = flags
    }

    public override fun invoke(composer: Composer, changed: Int): Unit {
        // Skip when the parameters are unchanged and the composer allows it
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = this.text
            if (text != null) {
                val fontSize = textSize(14, composer)
                // The flag mask moves four three-bit fields. Bits 22–24 go to 1–3, bits 7–9 go to
                // 4–6, bits 10–12 stay in place, and bits 13–15 go to 19–21. For example, flags
                // 0x400 keeps 0x400.
                ActionTextButton(onClick, text, fontSize, enabled, 0.0f, 0.0f, radius, null, 0, composer,
                        (0xe and (flags shr 21)) or ((flags shr 3) and 0x70) or (flags and 0x1c00) or ((flags shl 6) and 0x380000),
                        432)
            }
        }
    }

}
