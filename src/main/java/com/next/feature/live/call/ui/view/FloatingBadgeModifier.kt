/*
 * Composed modifier that puts the tab indicator drawable behind the content as its background; the
 * changed flags are not read.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.next.base.ui.compose.drawableBackground
import com.next.lovey.R

internal object FloatingBadgeModifier : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(
        composed: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        // Each start must be matched by the endReplaceableGroup below before the modifier is
        // returned.
        composer.startReplaceableGroup(-1991000277)
        val modifier = composed.drawableBackground(
            R.drawable.design_icon_tab_indicator_40
        )
        composer.endReplaceableGroup()
        return modifier
    }
}
