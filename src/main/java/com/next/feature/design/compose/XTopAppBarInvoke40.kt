/*
 * Resolves a drawable resource id to a Painter within a replaceable group, returning null for id
 * 0. It passes true as the first boolean, while the sibling painter providers pass false.
 */
package com.next.feature.design.compose

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import com.next.base.ui.compose.painterResource

internal class XTopAppBarInvoke40 : Function3<Context, Composer, Int, Painter?> {
    val flags: Int

    val resId: Int

    public constructor(resId: Int, flags: Int) {
        this.resId = resId
        this.flags = flags
    }

    public override fun invoke(context: Context, composer: Composer, changed: Int): Painter? {
        composer.startReplaceableGroup(1182219406)
        val id = resId
        // A zero resource id means no icon
        val painter = if (id != 0) painterResource(id, true, false, false, composer, ((flags shr 3) and 0xe) or 0x30, 6) else null
        composer.endReplaceableGroup()
        return painter
    }

}
