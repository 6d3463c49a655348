package com.next.feature.design.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.colorResource
import com.next.feature.design.utils.currentFlavorGroup

object SecondaryBrandButton {

    // Background brush and content color for the current theme mode: a pink-to-red gradient or a solid token color.
    @Composable
    fun resolveStyle(): Pair<Brush, Color> = when (currentFlavorGroup().ordinal) {
        // Ordinal 0 selects the gradient style and 1 the solid token style. Any other ordinal
        // throws instead of falling back.
        0 -> Pair(
            Brush.horizontalGradient(
                listOf(colorResource(com.next.lovey.R.color.color_EF63B9), colorResource(com.next.lovey.R.color.color_E23544))
            ),
            LocalAppColors.current.gradientContent
        )

        1 -> Pair(SolidColor(LocalAppColors.current.solidBackground), LocalAppColors.current.solidContent)

        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * The secondary brand button around the caller's content, which is told the content color.
     * The defaults: enabled, not outlined, full width, 56dp tall, a 3dp stroke, a 200ms click
     * interval and 30dp horizontal content padding.
     */
    @Composable
    fun Button(
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        outlined: Boolean = false,
        fillMaxWidth: Boolean = true,
        maxWidth: Float = Float.POSITIVE_INFINITY,
        minHeight: Float = 56f,
        strokeWidth: Float = 3f,
        baseHorizontalPadding: Int = 200,
        contentPadding: PaddingValues = PaddingValues(horizontal = 30.dp),
        verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
        onClick: () -> Unit,
        content: @Composable RowScope.(Color) -> Unit,
    ) {
        // Only the color is taken from this call and only the brush from the next.
        val contentColor = resolveStyle().second
        val background = resolveStyle().first
        BaseBrandButton(
            modifier,
            enabled,
            outlined,
            fillMaxWidth,
            maxWidth.dp,
            minHeight.dp,
            null,
            strokeWidth.dp,
            colorResource(com.next.lovey.R.color.color_white_20),
            background,
            contentColor,
            border = contentPadding,
            radius = baseHorizontalPadding,
            clickModifier = verticalAlignment,
            alignment = horizontalArrangement,
            onClick = onClick,
        ) {
            content(contentColor)
        }
    }

    /** The same button with the defaults, around content that needs no color. */
    @Composable
    fun ContentButton(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
        content: @Composable RowScope.() -> Unit,
    ) = Button(modifier = modifier, onClick = onClick) { content() }
}
