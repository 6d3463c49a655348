/*
 * Supplies the ic_return_white drawable as a Painter for the feedback page; the Context and int
 * arguments are unused.
 */
package com.next.feature.feedback.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import com.next.base.ui.compose.painterResource
import com.next.lovey.R

/**
 * 反馈页面图标
 */
internal object OnFeedBackIcon : ((Context, Composer, Int) -> Painter) {
    override fun invoke(context: Context, composer: Composer, int: Int): Painter {
        composer.startReplaceableGroup(605616344)
        // The painter is loaded inside the fixed-key replaceable group, so the lookup keeps a
        // stable slot. Its Boolean and int arguments pass straight to painterResource.
        val painterResource = painterResource(
            R.drawable.ic_return_white,
            false,
            false,
            true,
            composer,
            3072,
            3
        )
        composer.endReplaceableGroup()
        return painterResource
    }
}
