/*
 * Builds Modifier extensions for dialog, sheet, page, card and button backgrounds in Compose. The
 * dialog and sheet variants switch on ThemeMode. In dark mode they clip to a rounded shape, paint
 * a vertical four-stop gradient and draw thin highlight strips; in light mode they only clip and
 * fill a resource colour. Variants that read colour resources, composition locals or the theme
 * wrap their body in composed, so those @Composable reads happen at composition time for each
 * element; the others delegate to these.
 */
package com.next.feature.design.compose

import android.util.TypedValue
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.colorResource
import com.next.feature.design.theme.ThemeMode
import com.next.lovey.R

/**
 * 主背景色
 *
 * @param cornerRadius 圆角半径，默认30f
 * @param themeMode 主题模式，默认Dark
 */
fun Modifier.commonDialogBgPrimary(
    cornerRadius: Float = 30f,
    themeMode: ThemeMode = ThemeMode.Dark,
): Modifier = composed {
    // Clip comes first so the gradient, border and highlight strips that follow are all cut to the
    // same rounded shape; drawBehind sits last, so its strips paint over the gradient and border
    // but under the element's content.
    when (themeMode) {
        // The gradient's end y of Float.POSITIVE_INFINITY is resolved by Compose to the drawn
        // height, so the four colours spread from top to bottom at any size.
        ThemeMode.Dark -> {
            this.clip(RoundedCornerShape(cornerRadius.dp))
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            colorResource(R.color.color_1A0B43),
                            Color(0xff04010A),
                            colorResource(R.color.color_1A0B43),
                            Color(0xff3B2B68)
                        ),
                        start = Offset(0f, 0f),
                        end = Offset(0f, Float.POSITIVE_INFINITY),
                    )
                ).border(
                    1.3.dp,
                    Color.White.copy(alpha = 0.1f),
                    RoundedCornerShape(cornerRadius.dp)
                )
                .drawBehind {
                    // 添加左上右上的光效
                    val borderWidth = 1.3f.dp.toPx()// 光效厚度
                    // Each strip is 1.3dp tall and full width, its gradient peaking at alpha 0.7
                    // in the middle. The bottom strip starts 2dp above the bottom edge, so at
                    // density 2 on a 400px box it covers y 396 to 398.6, leaving 1.4px below it.
                    drawRect(
                        Brush.horizontalGradient(
                            0f to Color.Transparent.copy(alpha = 0.3f),
                            0.5f to Color(0xFFB59AFF).copy(alpha = 0.7f),
                            1f to Color.Transparent.copy(alpha = 0.3f),
                            endX = size.width
                        ),
                        topLeft = Offset(0f, 0f),
                        size = Size(size.width, borderWidth)
                    )
                    // 添加左下右下的光效
                    drawRect(
                        Brush.horizontalGradient(
                            0f to Color.Transparent.copy(alpha = 0.3f),
                            0.5f to Color(0xFFB59AFF).copy(alpha = 0.7f),
                            1f to Color.Transparent.copy(alpha = 0.3f),
                            endX = size.width
                        ),
                        topLeft = Offset(0f, size.height - 2.dp.toPx()), // 底部位置
                        size = Size(size.width, borderWidth)
                    )
                }
        }

        // Light mode has no border and no highlight strips, only the clip and a flat resource
        // colour.
        ThemeMode.Light -> {
            clip(RoundedCornerShape(cornerRadius.dp))
                .background(
                    color = colorResource(R.color.color_white_100)
                )
        }
    }

}

/**
 * Same layering as commonDialogBgPrimary but with only the top corners rounded, so the bottom edge
 * stays square; in dark mode it has no border and only the top highlight strip.
 */
fun Modifier.commonHalfDialogBgPrimary(
    cornerRadius: Float = 30f,
    themeMode: ThemeMode = ThemeMode.Dark,
): Modifier = composed {
    when (themeMode) {
        ThemeMode.Dark -> {
            this.clip(
                RoundedCornerShape(
                    topStart = cornerRadius.dp,
                    topEnd = cornerRadius.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                )
            )
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            colorResource(R.color.color_1A0B43),
                            Color(0xff04010A),
                            colorResource(R.color.color_1A0B43),
                            Color(0xff3B2B68)
                        ),
                        start = Offset(0f, 0f),
                        end = Offset(0f, Float.POSITIVE_INFINITY),
                    )
                )
                .drawBehind {
                    // Thickness is converted to pixels inside the draw scope, so it follows the
                    // current density.
                    val borderWidth = 1.3f.dp.toPx()
                    drawRect(
                        Brush.horizontalGradient(
                            0f to Color.Transparent.copy(alpha = 0.3f),
                            0.5f to Color(0xFFB59AFF).copy(alpha = 0.7f),
                            1f to Color.Transparent.copy(alpha = 0.3f),
                            endX = size.width,
                        ),
                        topLeft = Offset(0f, 0f),
                        size = Size(size.width, borderWidth)
                    )
                }
        }


        // Light mode keeps the top-only rounding but draws just the flat colour.
        ThemeMode.Light -> {
            clip(
                RoundedCornerShape(
                    topStart = cornerRadius.dp,
                    topEnd = cornerRadius.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                )
            )
                .background( // 浅色模式背景色
                    color = colorResource(R.color.color_white_100)
                )
        }
    }
}

/**
 * 各个停靠页面背景色
 */
fun Modifier.backgroundPrimary(): Modifier = composed {
    // fillMaxSize makes this modifier also take all available space, so it suits full pages rather
    // than wrapping elements; there is no clip, so the gradient runs edge to edge.
    fillMaxSize()
        .background(
            brush = Brush.linearGradient(
                colors = listOf(
                    colorResource(R.color.color_1A0B43),
                    Color(0xff04010A),
                    colorResource(R.color.color_1A0B43),
                    Color(0xff3B2B68)
                ),
                start = Offset(0f, 0f),
                end = Offset(0f, Float.POSITIVE_INFINITY),
            )
        )
}

/**
 * No resource or composition local is read here, so no composed wrapper is needed.
 */
fun Modifier.solidBackground() = background(color = Color(0xffF3F3F3).copy(alpha = 1f))

/**
 * Page background: the page theme's own colour where it names one (the dark pages, Theme.App.DarkPage),
 * else the background token.
 */
fun Modifier.pageBackground(): Modifier = composed { background(themePageColor() ?: LocalAppColors.current.background) }

/** The page colour the activity's theme names (the dark pages, Theme.App.DarkPage), or null. */
@Composable
internal fun themePageColor(): Color? {
    val context = LocalContext.current
    // Keyed on the context, the attribute is resolved once per context rather than on every
    // recomposition.
    return remember(context) {
        // resolveAttribute returns false when the theme lacks pageBackground, and takeIf turns
        // that into null so pageBackground falls back to the colour token; otherwise the resolved
        // data is read as an ARGB int.
        TypedValue().takeIf { context.theme.resolveAttribute(R.attr.pageBackground, it, true) }?.let { Color(it.data) }
    }
}

/**
 * The docked pages' gradient background, under the name the screens use.
 */
fun Modifier.appBackground(): Modifier = backgroundPrimary()

/**
 * Dialog card background of the given theme, as commonDialogBgPrimary draws it.
 */
fun Modifier.themeBackground(themeMode: ThemeMode = ThemeMode.Dark): Modifier =
    commonDialogBgPrimary(themeMode = themeMode)

/**
 * Dialog card as commonDialogBgPrimary draws it (dark, 30dp rounded corners): its callers draw white and lavender text on it.
 */
fun Modifier.dialogBackground(): Modifier = commonDialogBgPrimary()

/**
 * Card in the app's dark purple (its callers draw white titles and lavender text on it), rounded by
 * the given corner radius.
 */
fun Modifier.cardBackground(radius: Dp): Modifier =
    composed { background(colorResource(R.color.color_1A0B43), RoundedCornerShape(radius)) }

/**
 * Button row background from the colour tokens, with fully rounded ends.
 */
fun Modifier.buttonBackground(): Modifier =
    composed { background(LocalAppColors.current.buttonBackground, RoundedCornerShape(50)) }

// The other names screens use for pageBackground.
fun Modifier.screenBackground(): Modifier = pageBackground()

fun Modifier.bg(): Modifier = pageBackground()
