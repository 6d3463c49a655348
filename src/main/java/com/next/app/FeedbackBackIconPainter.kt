/*
 * Loads the white return icon as a Painter inside its own replaceable composition group, so the
 * load is grouped separately in the composition.
 */
package com.next.app

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import com.next.base.ui.compose.ComposeResourcesKt
import com.next.lovey.R

/**
 * 返回按钮图标的加载委托
 */
private object FeedbackBackIconPainter : Function3<Context, Composer, Int, Painter> {
    override fun invoke(context: Context, composer: Composer, changed: Int): Painter {
        composer.startReplaceableGroup(483079892)
        val painter = ComposeResourcesKt.painterResource(
            R.drawable.ic_return_white, false, false, true, composer, 3072, 3
        )
        // The group must be closed after painterResource and before returning, so that the start
        // and end calls stay balanced for the composer.
        composer.endReplaceableGroup()
        return painter
    }
}
