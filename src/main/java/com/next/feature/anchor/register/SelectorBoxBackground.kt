/*
 * Appends a background to the incoming modifier chain for a role selector box, reading the
 * selector background color from the current theme and using the shape built from 16.
 */
package com.next.feature.anchor.register

import androidx.compose.foundation.BackgroundKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.next.base.ui.compose.UnifiedDensityComposeViewKt
import theme.ThemeColors

/**
 * 角色选择框背景：主题填充色 + 圆角。
 */
internal object SelectorBoxBackground : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(chain: Modifier, composer: Composer, changed: Int): Modifier {
        // 背景色取自主题颜色
        val color = (composer.consume(UnifiedDensityComposeViewKt.LocalThemeColors) as ThemeColors).selectorBackground
        // 圆角形状
        val radius = bsD.OZ.d(16)
        // The returned chain carries the background, so callers must use this result rather than
        // the modifier passed in.
        return BackgroundKt.background(chain, color, radius)
    }
}
