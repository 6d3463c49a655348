/*
 * Renders the localized Agency role label. It takes the role-label style from the theme typography
 * and picks the selected or unselected theme text color by comparing the current role with
 * Role.Agency.
 */
package com.next.feature.anchor.register

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import com.next.base.ui.compose.ComposeResourcesKt
import com.next.base.ui.compose.UnifiedDensityComposeViewKt
import com.next.data.model.user.Role
import com.next.lovey.R
import theme.ThemeColors
import theme.ThemeTypography

/**
 * Agency（经纪公司）角色选择器的标签文字，选中与未选中使用不同颜色。
 */
internal class RoleAgencyLabel(
    // 当前选中的身份，用于决定文字颜色
    private val selected: Role,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val text: String = ComposeResourcesKt.stringResource(R.string.common_role_agency, composer)
        val style: TextStyle =
            (composer.consume(UnifiedDensityComposeViewKt.LocalThemeTypography) as ThemeTypography).roleLabel
        // 根据选中状态选择颜色
        val color: Long
        // Only an exact match with Role.Agency counts as selected; for example, with selected
        // equal to Role.BD the unselected color is used.
        if (selected == Role.Agency) {
            composer.startReplaceableGroup(544319189)
            color = (composer.consume(UnifiedDensityComposeViewKt.LocalThemeColors) as ThemeColors).selectedText
        } else {
            composer.startReplaceableGroup(544319224)
            color = (composer.consume(UnifiedDensityComposeViewKt.LocalThemeColors) as ThemeColors).unselectedText
        }
        // Each branch opens its own replaceable group, and this shared end call closes whichever
        // one was opened, so the two color branches stay distinct in composition.
        composer.endReplaceableGroup()
        TextKt.Text(
            text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composer, 0, 0, 65530
        )
    }
}
