/*
 * Appends a 1-wide border to the incoming modifier chain for a role selector box. It uses the
 * theme's selector border color and the same 16-based shape as the background.
 */
package com.next.feature.anchor.register

import androidx.compose.foundation.BorderKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.next.base.ui.compose.UnifiedDensityComposeViewKt
import theme.ThemeColors

/**
 * 角色选择框描边：宽度 1 + 主题描边色 + 圆角。
 */
internal object SelectorBoxBorder : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(chain: Modifier, composer: Composer, changed: Int): Modifier {
        val width = 1.0f // 描边宽度
        // 描边颜色取自主题颜色
        val color = (composer.consume(UnifiedDensityComposeViewKt.LocalThemeColors) as ThemeColors).selectorBorder
        // 圆角形状
        val radius = bsD.OZ.d(16)
        return BorderKt.border(chain, width, color, radius)
    }
}
