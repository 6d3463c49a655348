/*
 * Picks one trailing action for the top bar: an icon when a painter exists, otherwise a text
 * label, otherwise nothing. Each outcome runs inside its own replaceable group with a distinct
 * key. That way, switching between icon, label and empty across recompositions replaces the old
 * content instead of mismatching slots. The icon uses 32f for cs.uX and the tint. The label uses
 * labelColor. Both share the captured click handler and flags.
 */
package com.next.feature.design.compose

import androidx.activity.compose.cs
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

internal class XTopAppBarInvoke35 : Function2<Composer, Int, Unit> {
    val flags: Int

    val label: String?

    val labelColor: Long

    val onClick: Function0<Unit>

    val painter: Painter?

    val tint: Long

    public constructor(painter: Painter?, tint: Long, onClick: Function0<Unit>, flags: Int, label: String?, labelColor: Long) {
        this.painter = painter
        this.tint = tint
        this.onClick = onClick
        this.flags = flags
        this.label = label
        this.labelColor = labelColor
    }

    public override fun invoke(composer: Composer, changed: Int): Unit {
        // Skip when the parameters are unchanged and the composer allows it
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val painter = this.painter
            val label = this.label
            // An icon takes precedence over the text label
            if (painter != null) {
                composer.startReplaceableGroup(-1080098916)
                val size = 32f
                val iconSize = cs.uX(size, size)
                // Bits 13–15 of flags move to 7–9, and bits 28–30 move to 10–12. For example,
                // flags 0x4000 gives 0x100, which becomes 0x6138 after the fixed bits.
                XTopAppBar.IconAction(painter, iconSize, tint, onClick, composer,
                        ((flags shr 6) and 0x380) or 0x6038 or ((flags shr 18) and 0x1c00), 0)
                composer.endReplaceableGroup()
            } else if (label != null) {
                composer.startReplaceableGroup(-1080098767)
                // After shifting right by 15, bits 16–18 of flags land in 1–3 and bits 19–21 land
                // in 4–6. Separately, flags shr 21 brings bits 28–30 to 7–9. For example, flags
                // 0x10000 gives shifted 0x2, and the result is 0xc02.
                val shifted = flags shr 15
                XTopAppBar.LabelAction(label, labelColor, onClick, composer,
                        (shifted and 0x70) or ((shifted and 0xe) or 0xc00) or ((flags shr 21) and 0x380), 0)
                composer.endReplaceableGroup()
            } else {
                // The empty group keeps the composer's group structure the same shape when neither
                // icon nor label is present.
                composer.startReplaceableGroup(-1080098657)
                composer.endReplaceableGroup()
            }
        }
    }

}
