/*
 * Draws a tinted icon action from a nullable painter. It differs from the 24f icon variant only by
 * passing the captured color and mapping flags differently. When the painter is null nothing is
 * emitted. The local copy of the field lets the null check smart-cast.
 */
package com.next.feature.design.compose

import androidx.activity.compose.cs
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

internal class XTopAppBarInvoke34 : Function2<Composer, Int, Unit> {
    val color: Long

    val flags: Int

    val onClick: Function0<Unit>

    val painter: Painter?

    public constructor(painter: Painter?, color: Long, onClick: Function0<Unit>, flags: Int) {
        this.painter = painter
        this.color = color
        this.onClick = onClick
        this.flags = flags
    }

    public override fun invoke(composer: Composer, changed: Int): Unit {
        // Skip when the parameters are unchanged and the composer allows it
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val painter = this.painter
            if (painter != null) {
                val size = 24f
                val iconSize = cs.uX(size, size)
                // Bits 13–15 of flags move to 7–9, and bits 22–24 move to 10–12. For example,
                // flags 0x2000 gives 0x80, which becomes 0x60b8 after ORing with 0x6038.
                XTopAppBar.IconAction(painter, iconSize, color, onClick, composer,
                        ((flags shr 6) and 0x380) or 0x6038 or ((flags shr 12) and 0x1c00), 0)
            }
        }
    }

}
