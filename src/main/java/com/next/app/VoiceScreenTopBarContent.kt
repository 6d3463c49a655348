/*
 * Composable lambda that draws the voice screen's back icon with XTopAppBar.NavigationIcon, tinted
 * with the theme's iconColor and wired to onBack. It skips only when the changed bits allow it and
 * the composer is skipping.
 */
package com.next.app

import androidx.activity.compose.cs
import androidx.compose.runtime.Composer
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.painterResource
import com.next.feature.design.compose.XTopAppBar
import com.next.lovey.R
import app.layout.padding.ColorTokens

internal class VoiceScreenTopBarContent(
    private val flags: Int,
    private val onBack: () -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // For example, changed = 2 gives 2 and 11 = 2, so it draws only when not skipping; changed
        // = 3 gives 3, so it always draws.
        val shouldRenderTopBar = (changed and 11) != 2 || !composer.skipping
        if (shouldRenderTopBar) {
            val topBarPadding = cs.uX(24f, 24f)
            val iconRes = painterResource(R.drawable.ic_return_white, false, false, true, composer, 3072, 3)
            val topBarColor = (composer.consume(appColors) as ColorTokens).iconColor
            // Evaluates left to right as ((flags shr 3) and 7168) or 56; flags 0 gives 56, flags
            // 16384 gives 2048 or 56 = 2104.
            val topBarFlags = flags shr 3 and 7168 or 56
            XTopAppBar.NavigationIcon(iconRes, topBarPadding, topBarColor, onBack, composer, topBarFlags, 0)
        } else {
            // Keeps the previously composed output instead of drawing again.
            composer.skipToGroupEnd()
        }
    }
}
