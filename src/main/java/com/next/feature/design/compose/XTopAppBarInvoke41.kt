/*
 * Resolves a drawable resource id to a Painter within a replaceable group, returning null for id
 * 0. All three boolean arguments are false.
 */
package com.next.feature.design.compose

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import com.next.base.ui.compose.painterResource

internal class XTopAppBarInvoke41 : Function3<Context, Composer, Int, Painter?> {
    val flags: Int

    val resId: Int

    public constructor(resId: Int, flags: Int) {
        this.resId = resId
        this.flags = flags
    }

    public override fun invoke(context: Context, composer: Composer, changed: Int): Painter? {
        composer.startReplaceableGroup(-1235478995)
        val id = resId
        // A zero resource id means no icon
        val painter = if (id != 0) painterResource(id, false, false, false, composer, (flags shr 6) and 0xe, 7) else null
        composer.endReplaceableGroup()
        return painter
    }

}
