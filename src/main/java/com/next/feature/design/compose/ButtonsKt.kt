/*
 * Draws pill-shaped Compose buttons for the design system: two buttons with a content slot and one
 * single-line text button. Each picks its background from the enabled flag and ThemeMode, sends
 * taps through bounceClick, and clips to a rounded shape. While loading, the slot buttons show a
 * Placeholder scaled to their height instead of the caller's row content, and they size that inner
 * content with widthAdaptive. Click lambdas are wrapped in remember, keyed on their inputs, so
 * they are rebuilt only when loading or onClick changes.
 */
@file:JvmName("ButtonsKt")

package com.next.feature.design.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.composeColor
import com.next.feature.design.placeholder.Placeholder
import com.next.feature.design.theme.ThemeMode
import com.next.lovey.R
import dimens.textSp

/**
 * Button utilities for the Design System.
 *
 * This file provides composable functions for rendering various button styles
 * used throughout the application.
 */

/**
 * Applies width-adaptive logic to a Modifier.
 *
 * [Dp.Unspecified] wraps the content width, [Dp.Infinity] fills the max width,
 * any other value is used as a fixed width.
 */
fun Modifier.widthAdaptive(width: Dp): Modifier = composed {
    // The two sentinel widths are checked before the fallback, so only real sizes reach width();
    // for example 333.dp gives a fixed 333dp, Dp.Unspecified wraps the content, and Dp.Infinity
    // fills the parent.
    when {
        width == Dp.Unspecified -> wrapContentWidth()
        width == Dp.Infinity -> fillMaxWidth()
        else -> width(width)
    }
}

/**
 * Primary color button; shows a placeholder instead of [textView] while [loading].
 */
@Composable
fun PrimaryColorButton(
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    arrangement: Arrangement.Horizontal = Arrangement.Center,
    gravity: Alignment.Vertical = Alignment.CenterVertically,
    themeMode: ThemeMode = ThemeMode.Dark,
    height: Dp = 54.dp,
    width: Dp = Dp.Infinity,
    pressDuration: Int = 200,
    textView: @Composable RowScope.() -> Unit,
) {
    // Clicks are ignored while loading
    val debouncedOnClick: () -> Unit = remember(loading, onClick) {
        { if (!loading) onClick?.invoke() }
    }

    // The corner radius is half the height, which makes the ends semicircular; at the default 54dp
    // height the radius is 27dp.
    val _modifier = Modifier
        .height(height)
        .bounceClick(
            enabled = enabled,
            interval = pressDuration,
            onClick = debouncedOnClick,
        )
        .clip(RoundedCornerShape(height / 2))
    if (width == Dp.Unspecified) {
        _modifier.width(width)
    }

    // The background is applied after the clip, so the fill follows the rounded shape; the 30dp
    // horizontal padding comes after it and insets the content inside the colored area.
    Box(
        modifier = _modifier
            .background(
                when (enabled) {
                    // When enabled, Dark uses the purple resource and Light uses the white one.
                    true -> when (themeMode) {
                        ThemeMode.Dark -> R.color.color_A281FF.composeColor
                        ThemeMode.Light -> R.color.color_white_100.composeColor
                    }

                    // When disabled, Dark keeps the same purple at half alpha, while Light
                    // switches to a separate resource instead of fading its enabled color.
                    false -> when (themeMode) {
                        ThemeMode.Dark -> R.color.color_A281FF.composeColor.copy(alpha = 0.5F)
                        ThemeMode.Light -> R.color.color_B1A8CA_50.composeColor
                    }
                },
            )
            .padding(horizontal = 30.dp),
    ) {
        // While loading, the caller's textView is not composed at all, and the debounced click
        // above ignores taps.
        when (loading) {
            true -> {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .widthAdaptive(width),
                    contentAlignment = Alignment.Center,
                ) {
                    // The spinner is 70% of the button height, so the default 54dp gives 37.8dp,
                    // which leaves a margin above and below.
                    Placeholder(size = height * 0.7F)
                }
            }

            // The caller's content runs in a Row scope that fills the button height, so
            // arrangement and gravity position it within that height and the adaptive width.
            false -> {
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .widthAdaptive(width),
                    horizontalArrangement = arrangement,
                    verticalAlignment = gravity,
                    content = textView,
                )
            }
        }
    }
}

/**
 * Primary text button with specific background color and corner radius.
 */
@Composable
fun PrimaryColorTextButton(
    onClick: (() -> Unit)? = null,
    text: String,
    fontSize: TextUnit = 14.textSp,
    enabled: Boolean = true,
    horizontalPadding: Dp = 10.dp,
    verticalPadding: Dp = 6.dp,
    cornerRadius: Dp = 54.dp,
    themeMode: ThemeMode = ThemeMode.Dark,
    duration: Int = 200,
) {
    // Unlike the slot buttons, this button has no loading state, and its corner radius is passed
    // in rather than taken from its height; its size comes from the text plus the two paddings.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(
                when (enabled) {
                    // Enabled colors depend on themeMode, but the disabled color is the same for
                    // both themes.
                    true -> when (themeMode) {
                        ThemeMode.Dark -> R.color.color_A281FF.composeColor
                        ThemeMode.Light -> R.color.color_white_100.composeColor
                    }

                    // This is the same disabled resource that the Light primary button and the
                    // secondary button use.
                    false -> R.color.color_B1A8CA_50.composeColor
                },
            )
            .bounceClick(
                enabled = enabled,
                interval = duration,
                onClick = remember(onClick) { { onClick?.invoke() } },
            )
            .padding(horizontal = horizontalPadding)
            .padding(vertical = verticalPadding),
    ) {
        // The text color depends only on enabled, not on themeMode. Because of softWrap false,
        // maxLines 1 and Ellipsis, long labels are cut to one line with an ellipsis.
        Text(
            text = text,
            color = when (enabled) {
                true -> R.color.color_181818
                false -> R.color.color_white_20
            }.composeColor,
            fontSize = fontSize,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Secondary color button for less prominent actions.
 */
@Composable
fun SecondaryColorButton(
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    themeMode: ThemeMode = ThemeMode.Dark,
    arrangement: Arrangement.Horizontal = Arrangement.Center,
    gravity: Alignment.Vertical = Alignment.CenterVertically,
    height: Dp = 54.dp,
    width: Dp = Dp.Infinity,
    pressDuration: Int = 200,
    textView: @Composable RowScope.() -> Unit,
) {
    // Unlike PrimaryColorButton, the width is applied directly to the outer box before the click
    // handling.
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .bounceClick(
                enabled = enabled,
                onClick = remember(loading, onClick) { { if (!loading) onClick?.invoke() } },
            )
            .clip(RoundedCornerShape(height / 2))
            .background(
                when (enabled) {
                    // When enabled, Dark draws the dark resource at 10% alpha, and Light uses the
                    // white_10 resource.
                    true -> when (themeMode) {
                        ThemeMode.Dark -> R.color.color_2F2F2F.composeColor.copy(alpha = 0.1F)
                        ThemeMode.Light -> R.color.color_white_10.composeColor
                    }

                    // When disabled, both themes fall back to the shared disabled color.
                    false -> R.color.color_B1A8CA_50.composeColor
                },
            )
            .bounceClick(
                enabled = enabled,
                interval = pressDuration,
                onClick = remember(loading, onClick) { { if (!loading) onClick?.invoke() } },
            )
            .padding(horizontal = 30.dp),
    ) {
        // The loading handling matches PrimaryColorButton: a Placeholder at 70% of the height
        // replaces textView, and the remembered click lambdas drop taps while loading is true.
        when (loading) {
            true -> {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .widthAdaptive(width),
                    contentAlignment = Alignment.Center,
                ) {
                    Placeholder(size = height * 0.7F)
                }
            }

            false -> {
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .widthAdaptive(width),
                    horizontalArrangement = arrangement,
                    verticalAlignment = gravity,
                    content = textView,
                )
            }
        }
    }
}
