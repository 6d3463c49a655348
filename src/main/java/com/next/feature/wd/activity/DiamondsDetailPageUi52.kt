/*
 * Loads the white return icon as a Painter inside its own replaceable group, so the composer
 * tracks the painterResource call as one unit; the start and end calls must stay paired.
 */
package com.next.feature.wd.activity

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import com.next.base.ui.compose.painterResource
import com.next.lovey.R

internal object BackIconPainter : (Context, Composer, Int) -> Painter {
    override fun invoke(context: Context, composer: Composer, changed: Int): Painter {
        composer.startReplaceableGroup(-1019306198)
        val painter = painterResource(R.drawable.ic_return_white, false, false, true, composer, 3072, 3)
        composer.endReplaceableGroup()
        return painter
    }
}
