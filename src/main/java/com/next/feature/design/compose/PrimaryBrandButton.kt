/*
 * Draws a branded button whose background brush and content color depend on the active theme
 * variant, picked by the ordinal of currentFlavorGroup(). The invoke operator turns its Float
 * sizes into Dp, reads a fixed border color and the variant's colors, and passes them to
 * BaseBrandButton along with the click handler and the caller's content. LagerText, MediumText and
 * SmallText call invoke with a fixed height and stroke and a bold, centered label. The Button
 * overloads reach invoke directly or through LagerText.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.colorResource
import com.next.lovey.R

import com.next.feature.design.utils.currentFlavorGroup

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object PrimaryBrandButton {

    // Background brush and content color for the active theme variant.
    @Composable
    fun colors(): Pair<Brush, Color> = when (currentFlavorGroup().ordinal) {
        // Variant 0 draws a horizontal gradient across the brandGradient1 colors, with
        // onBrandGradient for the content.
        0 -> Pair(
            Brush.horizontalGradient(LocalAppColors.current.brandGradient1),
            LocalAppColors.current.onBrandGradient
        )

        // Variant 1 wraps the flat brandPrimary color in a SolidColor so both branches return a
        // Brush.
        1 -> Pair(
            SolidColor(LocalAppColors.current.brandPrimary),
            LocalAppColors.current.onBrandPrimary
        )

        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Sizes arrive as plain Float values and become Dp below. For example, display = 56f becomes
     * 56.dp, and the default maxWidth of Float.POSITIVE_INFINITY becomes an infinite Dp.
     */
    @Composable
    operator fun invoke(
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        loading: Boolean = false,
        secondary: Boolean = true,
        maxWidth: Float = Float.POSITIVE_INFINITY,
        display: Float = 56f,
        shapeType: Dp? = null,
        stroke: Float = 3f,
        durationMillis: Int = 200,
        padding: PaddingValues = PaddingValues(),
        alignment: Alignment.Vertical = Alignment.CenterVertically,
        arrangement: Arrangement.Horizontal = Arrangement.Center,
        onClick: () -> Unit,
        content: @Composable RowScope.(Color) -> Unit
    ) {
        // The border color comes from one resource and is the same for both theme variants.
        val borderColor = colorResource(R.color.color_white_20)
        // colors() repeats the same when on each call, here twice and once more inside the content
        // lambda. All three calls read the same flavor group and color locals.
        val contentColor = colors().second
        val brush = colors().first
        // From padding onward, arguments are passed by BaseBrandButton's own parameter names,
        // which differ from the names this function takes.
        BaseBrandButton(
            modifier,
            enabled,
            loading,
            secondary,
            maxWidth.dp,
            display.dp,
            shapeType,
            stroke.dp,
            borderColor,
            brush,
            contentColor,
            border = padding,
            radius = durationMillis,
            clickModifier = alignment,
            alignment = arrangement,
            onClick = onClick
        ) {
            // The content lambda receives the variant's content color as its argument.
            content(colors().second)
        }
    }

    /**
     * The brand button around the caller's content, stretched when fillMaxWidth, else width wide;
     * the content is told the button is enabled.
     */
    @Composable
    fun Button(
        modifier: Modifier = Modifier,
        fillMaxWidth: Boolean = true,
        width: Dp = Dp.Infinity,
        height: Dp = 56.dp,
        animationDuration: Int = 200,
        onClick: () -> Unit,
        content: @Composable (Boolean) -> Unit,
    ) = invoke(
        modifier,
        maxWidth = if (fillMaxWidth) Float.POSITIVE_INFINITY else width.value,
        display = height.value,
        durationMillis = animationDuration,
        onClick = onClick,
    ) { content(true) }

    /** The brand button with a text label, width wide (the full width by default). */
    @Composable
    fun Button(
        text: String,
        modifier: Modifier = Modifier,
        width: Dp = Dp.Infinity,
        onClick: () -> Unit,
    ) = LagerText(modifier, text, maxWidth = width.value, onClick = onClick)

    /**
     * Large preset: 56 dp tall, 3 dp stroke, buttonLarge style in bold. The text-only Button
     * overload draws this preset, passing its width as maxWidth.
     */
    @Composable
    fun LagerText(
        modifier: Modifier = Modifier,
        text: String,
        enabled: Boolean = true,
        loading: Boolean = false,
        secondary: Boolean = true,
        maxWidth: Float = Float.POSITIVE_INFINITY,
        padding: PaddingValues = PaddingValues(),
        durationMillis: Int = 200,
        onClick: () -> Unit
    ) {
        // The 56f is passed positionally into display. shapeType, alignment and arrangement keep
        // invoke's defaults.
        invoke(
            modifier,
            enabled,
            loading,
            secondary,
            maxWidth,
            56f,
            stroke = 3f,
            durationMillis = durationMillis,
            padding = padding,
            onClick = onClick
        ) {
            // The label color is looked up again from colors() instead of using the Color handed
            // to the lambda. Both come from the same when.
            Text(
                text,
                color = colors().second,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.buttonLarge.copy(fontWeight = FontWeight.Bold)
            )
        }
    }

    /**
     * Medium preset: 44 dp tall, 2 dp stroke, buttonMedium style.
     */
    @Composable
    fun MediumText(
        modifier: Modifier = Modifier,
        text: String,
        enabled: Boolean = true,
        loading: Boolean = false,
        secondary: Boolean = true,
        maxWidth: Float = Float.POSITIVE_INFINITY,
        padding: PaddingValues = PaddingValues(),
        durationMillis: Int = 200,
        onClick: () -> Unit
    ) {
        // Apart from the height and stroke, the call matches LagerText, so enabled, loading and
        // secondary pass straight through.
        invoke(
            modifier,
            enabled,
            loading,
            secondary,
            maxWidth,
            44f,
            stroke = 2f,
            durationMillis = durationMillis,
            padding = padding,
            onClick = onClick
        ) {
            Text(
                text,
                color = colors().second,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.buttonMedium.copy(fontWeight = FontWeight.Bold)
            )
        }
    }

    /**
     * Small preset: 33 dp tall, 1 dp stroke, buttonSmall style.
     */
    @Composable
    fun SmallText(
        modifier: Modifier = Modifier,
        text: String,
        enabled: Boolean = true,
        loading: Boolean = false,
        secondary: Boolean = true,
        maxWidth: Float = Float.POSITIVE_INFINITY,
        padding: PaddingValues = PaddingValues(),
        durationMillis: Int = 200,
        onClick: () -> Unit
    ) {
        invoke(
            modifier,
            enabled,
            loading,
            secondary,
            maxWidth,
            33f,
            stroke = 1f,
            durationMillis = durationMillis,
            padding = padding,
            onClick = onClick
        ) {
            // The label is the same centered bold text as in the larger presets; only the
            // typography style differs.
            Text(
                text,
                color = colors().second,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.buttonSmall.copy(fontWeight = FontWeight.Bold)
            )
        }
    }
}
