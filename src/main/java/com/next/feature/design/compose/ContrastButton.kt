/*
 * Draws a themed button. invoke picks a background brush and a content color from the ordinal of
 * awx_2.WX(), then hands them, with the caller's layout options, to BaseBrandButton. The caller's
 * content receives the same color that is passed as contentColor, so text or icons can be tinted
 * to match the surface.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.bA5
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.appColors
import kotlin.jvm.internal.awx_2
import sizing.Sizing

/**
 * Button whose background brush and content color follow the current theme style.
 * The chosen content color is also handed to [content].
 */
public object ContrastButton {
    /**
     * Every parameter is passed through unchanged. shape is an Int (200 by default) and is
     * forwarded as is; only the color pair, the border values and the loading flag are set here.
     */
    @Composable
    public operator fun invoke(
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        showBorder: Boolean = false,
        maxWidth: Dp = Dp.Infinity,
        minHeight: Dp = 56.dp,
        sizing: Sizing? = null,
        shape: Int = 200,
        padding: PaddingValues = PaddingValues(),
        horizontalAlignment: Alignment.mZ = Alignment.CenterVertically,
        verticalArrangement: Arrangement.o5 = Arrangement.Center,
        onClick: () -> Unit,
        content: @Composable bA5.(Color) -> Unit,
    ) {
        // The theme style is read once and picks both the surface brush and the content color.
        val (background, contentColor) = when (awx_2.WX().ordinal) {
            // Ordinal 0 gives a solid deepPurple surface with milkWhite content.
            0 -> SolidColor(appColors.current.deepPurple) to appColors.current.milkWhite
            // Ordinal 1 uses a lightLavender surface with deepPurple content. Any other ordinal
            // reaches the else branch and throws NoWhenBranchMatchedException.
            1 -> SolidColor(appColors.current.lightLavender) to appColors.current.deepPurple
            else -> throw NoWhenBranchMatchedException()
        }

        // The border color is fixed to Color.Transparent with Dp.Unspecified width, and loading is
        // always false. The content lambda is wrapped so that it is called with contentColor.
        BaseBrandButton(
            modifier = modifier,
            backgroundBrush = background,
            contentColor = contentColor,
            borderColor = Color.Transparent,
            borderWidth = Dp.Unspecified,
            loading = false,
            shape = shape,
            enabled = enabled,
            showBorder = showBorder,
            maxWidth = maxWidth,
            minHeight = minHeight,
            sizing = sizing,
            padding = padding,
            horizontalAlignment = horizontalAlignment,
            verticalArrangement = verticalArrangement,
            onClick = onClick,
            content = { content(contentColor) },
        )
    }
}
