/*
 * Builds secondary buttons in three text sizes around one shared `invoke` entry point, which hands
 * its settings to `SecondaryColorButton`. `LagerText`, `MediumText` and `SmallText` each fix a
 * height and font size, choose a text color from `themeMode` and `enabled`, and pass a `Text` as
 * the `RowScope` content to `invoke`. `invoke` turns the float height and width into dp, then
 * fills the button with either a centered `Placeholder` while loading or the caller's content laid
 * out in a `Row`. The three size variants never pass `loading`, so they always take the text path.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.next.feature.design.placeholder.Placeholder
import com.next.feature.design.theme.ThemeMode
import com.next.lovey.R
import sizes.textSizeOf

/**
 * 次按钮：浅色/深色主题各自独立配色。
 */
object SecondaryButton {

    /**
     * 大号文字次按钮，按钮高度 54。
     *
     * @param enabled 是否可点，false 时使用禁用文字配色
     * @param width 按钮宽度
     * @param themeMode 传入主题配色，深色/浅色使用不同配色
     */
    @Composable
    fun LagerText(
        text: String,
        enabled: Boolean = true,
        width: Float = Float.POSITIVE_INFINITY,
        themeMode: ThemeMode = ThemeMode.Dark,
        onClick: () -> Unit,
    ) {
        // `loading` is left at its default of false here, so the label is always drawn. The height
        // of 54 becomes the button height in dp inside `invoke`.
        invoke(
            onClick = onClick,
            enabled = enabled,
            themeMode = themeMode,
            height = 54f,
            width = width,
        ) {
            Text(
                text = text,
                color = if (enabled) {
                    // Enabled text uses `color_666666` in Light mode and `color_white_100` in Dark
                    // mode. Because the `when` covers every `ThemeMode`, adding a mode means
                    // updating this branch, the disabled branch, and the same pair in the other
                    // two variants.
                    when (themeMode) {
                        ThemeMode.Light -> colorResource(R.color.color_666666)
                        ThemeMode.Dark -> colorResource(R.color.color_white_100)
                    }
                } else {
                    // When disabled, both theme modes resolve to `color_white_20`.
                    when (themeMode) {
                        ThemeMode.Light -> colorResource(R.color.color_white_20)
                        ThemeMode.Dark -> colorResource(R.color.color_white_20)
                    }
                },
                fontSize = textSizeOf(20),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * 中号文字次按钮，按钮高度 44。
     *
     * @param enabled 是否可点，false 时使用禁用文字配色
     * @param width 按钮宽度
     * @param themeMode 传入主题配色，深色/浅色使用不同配色
     */
    @Composable
    fun MediumText(
        text: String,
        enabled: Boolean = true,
        width: Float = Float.POSITIVE_INFINITY,
        themeMode: ThemeMode = ThemeMode.Dark,
        onClick: () -> Unit,
    ) {
        invoke(
            onClick = onClick,
            enabled = enabled,
            themeMode = themeMode,
            height = 44f,
            width = width,
        ) {
            // Uses the same color rules as `LagerText`; only the height (44) and the font size
            // (16) differ.
            Text(
                text = text,
                color = if (enabled) {
                    when (themeMode) {
                        ThemeMode.Light -> colorResource(R.color.color_666666)
                        ThemeMode.Dark -> colorResource(R.color.color_white_100)
                    }
                } else {
                    when (themeMode) {
                        ThemeMode.Light -> colorResource(R.color.color_white_20)
                        ThemeMode.Dark -> colorResource(R.color.color_white_20)
                    }
                },
                fontSize = textSizeOf(16),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * 小号文字次按钮，按钮高度 32。
     *
     * @param enabled 是否可点，false 时使用禁用文字配色
     * @param width 按钮宽度
     * @param themeMode 传入主题配色，深色/浅色使用不同配色
     */
    @Composable
    fun SmallText(
        text: String,
        enabled: Boolean = true,
        width: Float = Float.POSITIVE_INFINITY,
        themeMode: ThemeMode = ThemeMode.Dark,
        onClick: () -> Unit,
    ) {
        invoke(
            onClick = onClick,
            enabled = enabled,
            themeMode = themeMode,
            height = 32f,
            width = width,
        ) {
            // Unlike the larger variants, this one uses Bold weight rather than SemiBold, with
            // font size 13 at height 32.
            Text(
                text = text,
                color = if (enabled) {
                    when (themeMode) {
                        ThemeMode.Light -> colorResource(R.color.color_666666)
                        ThemeMode.Dark -> colorResource(R.color.color_white_100)
                    }
                } else {
                    when (themeMode) {
                        ThemeMode.Light -> colorResource(R.color.color_white_20)
                        ThemeMode.Dark -> colorResource(R.color.color_white_20)
                    }
                },
                fontSize = textSizeOf(13),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * 通用次按钮。
     *
     * @param enabled 是否可点
     * @param loading 是否加载中，true 时显示占位块（尺寸为高度的 0.7 倍）
     * @param themeMode 传入主题配色，深色/浅色使用不同配色
     * @param horizontalArrangement 内容在按钮内的水平排列方式
     * @param verticalAlignment 内容在按钮内的垂直对齐方式
     * @param height 按钮高度
     * @param width 按钮宽度
     * @param content 按钮内容区，在 RowScope 内绘制（如 [LagerText]）
     */
    @Composable
    operator fun invoke(
        onClick: () -> Unit,
        enabled: Boolean = true,
        loading: Boolean = false,
        themeMode: ThemeMode = ThemeMode.Dark,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
        verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
        height: Float = 54f,
        width: Float = Float.POSITIVE_INFINITY,
        content: @Composable RowScope.() -> Unit,
    ) {
        // Arguments are passed by position, so their order must match the callee's parameter
        // order. `height` and `width` are converted to dp here; the default width of
        // `Float.POSITIVE_INFINITY` becomes an infinite dp value.
        SecondaryColorButton(
            onClick,
            enabled,
            loading,
            themeMode,
            horizontalArrangement,
            verticalAlignment,
            height.dp,
            width.dp,
        ) {
            // While loading, `content` is not composed at all, so the placeholder replaces the
            // caller's content instead of drawing on top of it.
            if (loading) {
                Box(
                    modifier = Modifier.fillMaxHeight().widthAdaptive(width.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The placeholder size is 0.7 times the button height. The default height of
                    // 54 gives a size of 37.8, and `SmallText`'s height of 32 gives 22.4.
                    Placeholder(size = height * 0.7f)
                }
            } else {
                // Uses the same `fillMaxHeight` and `widthAdaptive` modifiers as the loading
                // `Box`, so the content area fills the button the same way in both states.
                // Arrangement and alignment default to centered.
                Row(
                    modifier = Modifier.fillMaxHeight().widthAdaptive(width.dp),
                    horizontalArrangement = horizontalArrangement,
                    verticalAlignment = verticalAlignment,
                ) {
                    content()
                }
            }
        }
    }

}
