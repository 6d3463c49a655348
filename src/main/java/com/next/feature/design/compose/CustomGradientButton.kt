/*
 * Draws gradient-background buttons in three fixed text sizes, plus a general form that takes any
 * row content. LargeText, MediumText and SmallText differ only in height, border width and text
 * style. Each one draws a centered bold Text and passes its other arguments to invoke. invoke
 * supplies defaults for border color, content alignment and horizontal arrangement, then forwards
 * every value to BaseBrandButton in a single call. The object holds no state, and its operator
 * invoke lets callers write CustomGradientButton(...) { } directly.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.colorResource
import com.next.lovey.R
import com.next.feature.design.utils.currentFlavorGroup

/**
 * 自定义渐变按钮
 * 基于 BaseBrandButton
 */
object CustomGradientButton {

    /**
     * 大号文本渐变按钮
     *
     * @param modifier 修饰符
     * @param text 按钮文本内容
     * @param enabled 按钮启用状态，默认true
     * @param brush 渐变背景
     * @param textColor 文本颜色
     * @param contentPadding 内部填充
     * @param onClick 点击事件回调
     */
    @Composable
    fun LargeText(
        modifier: Modifier = Modifier,
        text: String,
        enabled: Boolean = true,
        elevated: Boolean = false,
        rounded: Boolean = true,
        cornerRadius: Dp = Dp.Infinity,
        brush: Brush,
        // 默认文本颜色按 currentFlavorGroup() 的枚举序号选取
        textColor: Color = when (currentFlavorGroup().ordinal) {
            // The default is computed only when the caller omits textColor. An ordinal of 0 gives
            // textPrimary and 1 gives textPrimaryVariant. Any other ordinal throws
            // NoWhenBranchMatchedException during composition, so passing textColor explicitly
            // keeps the flavor group out of the result.
            0 -> LocalAppColors.current.textPrimary
            // The variant color is read from LocalAppColors.current, so it follows whatever color
            // set the surrounding composition provides.
            1 -> LocalAppColors.current.textPrimaryVariant
            else -> throw NoWhenBranchMatchedException()
        },
        contentPadding: PaddingValues = PaddingValues(),
        width: Int = 200,
        onClick: () -> Unit,
    ) {
        // Large size is fixed at 56.dp high with a 3.dp border width, which matches invoke's own
        // defaults. textColor is forwarded as contentColor and is also set on the Text below, so
        // the label color is fixed here either way.
        invoke(
            modifier = modifier,
            enabled = enabled,
            elevated = elevated,
            rounded = rounded,
            cornerRadius = cornerRadius,
            height = 56.dp,
            borderWidth = 3.dp,
            contentColor = textColor,
            brush = brush,
            width = width,
            contentPadding = contentPadding,
            onClick = onClick
        ) {
            // The label is body14sb with its weight forced to Bold through copy. The other styling
            // stays whatever the typography set defines.
            Text(
                text = text,
                color = textColor,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body14sb.copy(fontWeight = FontWeight.Bold),
            )
        }
    }

    /**
     * 中号文本渐变按钮
     */
    @Composable
    fun MediumText(
        modifier: Modifier = Modifier,
        text: String,
        enabled: Boolean = true,
        elevated: Boolean = false,
        rounded: Boolean = true,
        cornerRadius: Dp = Dp.Infinity,
        brush: Brush,
        textColor: Color = when (currentFlavorGroup().ordinal) {
            // Same rule as LargeText: an ordinal of 0 or 1 picks a color, and any other ordinal
            // throws when textColor is left at its default.
            0 -> LocalAppColors.current.textPrimary
            1 -> LocalAppColors.current.textPrimaryVariant
            else -> throw NoWhenBranchMatchedException()
        },
        contentPadding: PaddingValues = PaddingValues(),
        width: Int = 200,
        onClick: () -> Unit,
    ) {
        // Medium size uses 44.dp height and a 2.dp border width. All other arguments pass through
        // unchanged, including the integer width that defaults to 200.
        invoke(
            modifier = modifier,
            enabled = enabled,
            elevated = elevated,
            rounded = rounded,
            cornerRadius = cornerRadius,
            height = 44.dp,
            borderWidth = 2.dp,
            contentColor = textColor,
            brush = brush,
            width = width,
            contentPadding = contentPadding,
            onClick = onClick
        ) {
            // Medium uses body12sb made Bold, one step smaller than LargeText's body14sb.
            Text(
                text = text,
                color = textColor,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body12sb.copy(fontWeight = FontWeight.Bold),
            )
        }
    }

    /**
     * 小号文本渐变按钮
     */
    @Composable
    fun SmallText(
        modifier: Modifier = Modifier,
        text: String,
        enabled: Boolean = true,
        elevated: Boolean = false,
        rounded: Boolean = true,
        cornerRadius: Dp = Dp.Infinity,
        brush: Brush,
        textColor: Color = when (currentFlavorGroup().ordinal) {
            // Same flavor-based default again; it must be updated along with the other two sizes
            // if flavor groups change.
            0 -> LocalAppColors.current.textPrimary
            1 -> LocalAppColors.current.textPrimaryVariant
            else -> throw NoWhenBranchMatchedException()
        },
        contentPadding: PaddingValues = PaddingValues(),
        width: Int = 200,
        onClick: () -> Unit,
    ) {
        // Small size uses 33.dp height and a 1.dp border width. Across the three sizes, height and
        // border shrink together: 56/3, 44/2, 33/1.
        invoke(
            modifier = modifier,
            enabled = enabled,
            elevated = elevated,
            rounded = rounded,
            cornerRadius = cornerRadius,
            height = 33.dp,
            borderWidth = 1.dp,
            contentColor = textColor,
            brush = brush,
            width = width,
            contentPadding = contentPadding,
            onClick = onClick
        ) {
            // Small uses body10sb made Bold, the smallest of the three styles, with the text
            // centered like the others.
            Text(
                text = text,
                color = textColor,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body10sb.copy(fontWeight = FontWeight.Bold),
            )
        }
    }

    /**
     * 基于 BaseBrandButton 的自定义渐变按钮
     *
     * @param modifier 修饰符
     * @param enabled 按钮启用状态，默认true
     * @param brush 渐变背景
     * @param contentColor 内容颜色
     * @param contentPadding 内部填充
     * @param onClick 点击事件回调
     * @param content 按钮内容
     */
    @Composable
    operator fun invoke(
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        elevated: Boolean = false,
        rounded: Boolean = true,
        cornerRadius: Dp = Dp.Infinity,
        height: Dp = 56.dp,
        borderWidth: Dp = 3.dp,
        borderColor: Color = colorResource(R.color.color_white_20),
        contentColor: Color = Color.Unspecified,
        brush: Brush,
        width: Int = 200,
        contentPadding: PaddingValues = PaddingValues(),
        contentAlignment: Alignment.Vertical = Alignment.CenterVertically,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
        onClick: () -> Unit,
        content: @Composable RowScope.() -> Unit,
    ) {
        // 调用 BaseBrandButton
        BaseBrandButton(
            modifier = modifier,
            enabled = enabled,
            loading = elevated,
            shimmer = rounded,
            shape = cornerRadius,
            height = height,
            elevation = borderWidth,
            backgroundColor = borderColor,
            brush = brush,
            contentColor = contentColor,
            border = contentPadding,
            radius = width,
            clickModifier = contentAlignment,
            alignment = horizontalArrangement,
            onClick = onClick,
            content = content
        )
    }

}
