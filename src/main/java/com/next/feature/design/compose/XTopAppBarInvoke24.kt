/*
 * Draws an icon action in the top bar from a nullable painter, using the click handler and packed
 * flags captured at construction. The painter is read once into a local so the null check and the
 * call see the same value. If it is null, nothing is emitted and the lambda finishes without
 * output. The size comes from cs.uX with 24f passed twice, and the color slot gets 0L.
 */
package com.next.feature.design.compose

import androidx.activity.compose.cs
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

internal class XTopAppBarInvoke24 : Function2<Composer, Int, Unit> {
    val flags: Int

    val onClick: Function0<Unit>

    val painter: Painter?

    public constructor(painter: Painter?, onClick: Function0<Unit>, flags: Int) {
        this.painter = painter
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
                // Bits 16–18 of flags move down to bits 10–12. For example, flags 0x70000 gives
                // 0x1c00, and ORing with 0x6038 yields 0x7c38.
                XTopAppBar.IconAction(painter, cs.uX(size, size), 0L, onClick, composer,
                        ((flags shr 6) and 0x1c00) or 0x6038, 4)
            }
        }
    }

}
