/*
 * Loads the ic_return_white drawable as a Painter inside a replaceable group, passing fixed flag
 * values to painterResource. The context argument is not used.
 */
package com.next.feature.wd.activity

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import com.next.base.ui.compose.painterResource

internal object PageUi1Lambda2 : Function3<Context, Composer, Int, Painter> {
    override fun invoke(context: Context, composer: Composer, changed: Int): Painter {
        composer.startReplaceableGroup(678588310)
        val value =
                painterResource(
                com.next.lovey.R.drawable.ic_return_white,
                false,
                false,
                true,
                composer,
                3072,
                3)
        // Ending the group before returning keeps the start and end calls on the composer
        // balanced.
        composer.endReplaceableGroup()
        return value
    }
}
