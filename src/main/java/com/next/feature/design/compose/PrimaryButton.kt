/*
 * Builds primary buttons on top of PrimaryColorButton: three text variants, plus an invoke
 * operator that takes custom row content. Each variant forwards its click handler, enabled flag,
 * theme and fixedWidth to invoke with its own height, then supplies one centred Text as the
 * content. The variants differ only in height, font size and weight. invoke passes the layout
 * settings on to PrimaryColorButton and fills it with either a Placeholder sized from the height,
 * while selected, or a Row holding the caller's content. Text colour is resolved inside each
 * variant, so callers who use invoke directly choose their own colours.
 */
package com.next.feature.design.compose

import com.next.feature.design.placeholder.Placeholder
import com.next.feature.design.theme.ThemeMode
import com.next.lovey.R
import dimen.textSize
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Primary call-to-action button with text variants in three heights.
 */
object PrimaryButton {

    /** Large text button, 54dp tall with a 20 text size. */
    @Composable
    fun LagerText(
        text: String,
        enabled: Boolean = true,
        fixedWidth: Dp = Dp.Infinity,
        theme: ThemeMode = ThemeMode.Dark,
        onClick: () -> Unit,
    ) {
        // The 54dp height equals invoke's default. selected is left at false, so this variant
        // always shows its text and never the placeholder.
        invoke(
            onClick = onClick,
            enabled = enabled,
            theme = theme,
            height = 54.dp,
            fixedWidth = fixedWidth,
        ) {
            val fontSize = textSize(20)
            // Enabled text is full white for Dark and full black for Light. These when expressions
            // have no else branch, so they compile only while ThemeMode has exactly these two
            // values; adding a value forces an edit here and in the other two variants.
            val color = if (enabled) {
                when (theme) {
                    ThemeMode.Dark -> colorResource(R.color.color_white_100)
                    ThemeMode.Light -> colorResource(R.color.color_black_100)
                }
            } else {
                when (theme) {
                    ThemeMode.Dark -> colorResource(R.color.color_white_20)
                    ThemeMode.Light -> colorResource(R.color.color_white_20)
                }
            }
            Text(
                text = text,
                color = color,
                fontSize = fontSize,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
        }
    }

    /** Medium text button, 44dp tall with a 16 text size. */
    @Composable
    fun MediumText(
        text: String,
        enabled: Boolean = true,
        fixedWidth: Dp = Dp.Infinity,
        theme: ThemeMode = ThemeMode.Dark,
        onClick: () -> Unit,
    ) {
        // Same path as LagerText, but the button is 44dp tall and the text size passed to textSize
        // is 16.
        invoke(
            onClick = onClick,
            enabled = enabled,
            theme = theme,
            height = 44.dp,
            fixedWidth = fixedWidth,
        ) {
            val fontSize = textSize(16)
            val color = if (enabled) {
                when (theme) {
                    ThemeMode.Dark -> colorResource(R.color.color_white_100)
                    ThemeMode.Light -> colorResource(R.color.color_black_100)
                }
            } else {
                when (theme) {
                    ThemeMode.Dark -> colorResource(R.color.color_white_20)
                    ThemeMode.Light -> colorResource(R.color.color_white_20)
                }
            }
            Text(
                text = text,
                color = color,
                fontSize = fontSize,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
        }
    }

    /** Small text button, 32dp tall with a 13 text size. */
    @Composable
    fun SmallText(
        text: String,
        enabled: Boolean = true,
        fixedWidth: Dp = Dp.Infinity,
        theme: ThemeMode = ThemeMode.Dark,
        onClick: () -> Unit,
    ) {
        // At 32dp this is the shortest variant. Its text size is 13.
        invoke(
            onClick = onClick,
            enabled = enabled,
            theme = theme,
            height = 32.dp,
            fixedWidth = fixedWidth,
        ) {
            val fontSize = textSize(13)
            val color = if (enabled) {
                when (theme) {
                    ThemeMode.Dark -> colorResource(R.color.color_white_100)
                    ThemeMode.Light -> colorResource(R.color.color_black_100)
                }
            } else {
                when (theme) {
                    ThemeMode.Dark -> colorResource(R.color.color_white_20)
                    ThemeMode.Light -> colorResource(R.color.color_white_20)
                }
            }
            // Bold is used here, while the two taller variants use SemiBold. Apart from size, this
            // is the only styling difference between the variants.
            Text(
                text = text,
                color = color,
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * Base button with custom row content; while [selected] a placeholder
     * is shown instead of the content.
     */
    @Composable
    operator fun invoke(
        onClick: () -> Unit,
        enabled: Boolean = true,
        selected: Boolean = false,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
        contentAlignment: Alignment.Vertical = Alignment.CenterVertically,
        theme: ThemeMode = ThemeMode.Dark,
        height: Dp = 54.dp,
        fixedWidth: Dp = Dp.Infinity,
        duration: Int = 200,
        content: @Composable RowScope.() -> Unit,
    ) {
        // Only these arguments reach PrimaryColorButton. The placeholder and the content row are
        // supplied here as its content.
        PrimaryColorButton(
            onClick,
            enabled,
            selected,
            horizontalArrangement,
            contentAlignment,
            theme,
            height,
            fixedWidth,
        ) {
            // While selected is true, the caller's content lambda is not composed at all. Any
            // state it holds is dropped until selected turns false again.
            if (selected) {
                // Both branches use the same fillMaxHeight and widthAdaptive(fixedWidth) modifier.
                // Toggling selected therefore applies the same sizing to whichever child is shown.
                Box(
                    modifier = Modifier.fillMaxHeight().widthAdaptive(fixedWidth),
                    contentAlignment = Alignment.Center,
                ) {
                    // The placeholder is 70% of the button height. With 54dp it is 37.8dp, with
                    // 44dp it is 30.8dp, and with 32dp it is 22.4dp.
                    Placeholder(size = height * 0.7f)
                }
            } else {
                // The caller's lambda runs in this RowScope, so it can use RowScope's weight and
                // align modifiers. horizontalArrangement and contentAlignment are applied to its
                // children here.
                Row(
                    modifier = Modifier.fillMaxHeight().widthAdaptive(fixedWidth),
                    horizontalArrangement = horizontalArrangement,
                    verticalAlignment = contentAlignment,
                    content = content,
                )
            }
        }
    }
}
