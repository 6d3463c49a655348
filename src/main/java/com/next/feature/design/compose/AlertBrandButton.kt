/*
 * Provides Primary and Secondary brand-coloured buttons in three text sizes, each a thin wrapper
 * over CustomGradientButton. Every button composable forwards its modifier, text, enabled flag and
 * click handler unchanged. It passes its two boolean flags and textCount on under
 * CustomGradientButton's own parameter names. It fills the text colour and a solid-colour brush
 * from its own object's resolveBrandPalette, which reads LocalColors and currentFlavorGroup during
 * composition, so the colours follow whichever theme and flavour group are in effect where the
 * button is placed.
 */
package com.next.feature.design.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import com.next.base.ui.compose.LocalColors
import com.next.feature.design.utils.currentFlavorGroup

/**
 * Groups the two styles; neither object holds state, so each call reads its colours afresh.
 */
object AlertBrandButton {

    /**
     * Primary buttons take their colours from a palette chosen by the flavour group's ordinal.
     */
    object Primary {

        /**
         * Calls resolveBrandPalette twice, once for the text colour and once for the container
         * colour, which is wrapped in a SolidColor brush so the button paints one flat colour
         * rather than a gradient.
         */
        @Composable
        @JvmName("LargeText")
        fun LargeText(
            modifier: Modifier = Modifier,
            text: String,
            enabled: Boolean = true,
            isLoading: Boolean = false,
            buttonProgress: Boolean = false,
            buttonWidth: Float = Float.POSITIVE_INFINITY,
            textCount: Int = 200,
            onClick: () -> Unit,
        ) {
            // isLoading goes to elevated, buttonProgress to rounded and textCount to width; with
            // the defaults that is false, false and 200.
            CustomGradientButton.LargeText(
                modifier = modifier,
                text = text,
                enabled = enabled,
                elevated = isLoading,
                rounded = buttonProgress,
                width = textCount,
                textColor = resolveBrandPalette().first,
                brush = SolidColor(resolveBrandPalette().second),
                onClick = onClick,
            )
        }

        /**
         * Same arguments as LargeText; only the size variant of CustomGradientButton differs.
         */
        @Composable
        @JvmName("MediumText")
        fun MediumText(
            modifier: Modifier = Modifier,
            text: String,
            enabled: Boolean = true,
            isLoading: Boolean = false,
            buttonProgress: Boolean = false,
            buttonWidth: Float = Float.POSITIVE_INFINITY,
            textCount: Int = 200,
            onClick: () -> Unit,
        ) {
            CustomGradientButton.MediumText(
                modifier = modifier,
                text = text,
                enabled = enabled,
                elevated = isLoading,
                rounded = buttonProgress,
                width = textCount,
                textColor = resolveBrandPalette().first,
                brush = SolidColor(resolveBrandPalette().second),
                onClick = onClick,
            )
        }

        /**
         * Large, Medium and Small forward identical arguments, so a new parameter has to be added
         * to all six wrappers to reach every button.
         */
        @Composable
        @JvmName("SmallText")
        fun SmallText(
            modifier: Modifier = Modifier,
            text: String,
            enabled: Boolean = true,
            isLoading: Boolean = false,
            buttonProgress: Boolean = false,
            buttonWidth: Float = Float.POSITIVE_INFINITY,
            textCount: Int = 200,
            onClick: () -> Unit,
        ) {
            CustomGradientButton.SmallText(
                modifier = modifier,
                text = text,
                enabled = enabled,
                elevated = isLoading,
                rounded = buttonProgress,
                width = textCount,
                textColor = resolveBrandPalette().first,
                brush = SolidColor(resolveBrandPalette().second),
                onClick = onClick,
            )
        }

        /**
         * Composable because it reads LocalColors.current, so it can only be called during
         * composition. The content colour comes first, the container colour second.
         */
        @Composable
        fun resolveBrandPalette(): Pair<Color, Color> {
            // Variant 0 uses the primary palette, variant 1 the alternate one.
            return when (currentFlavorGroup().ordinal) {
                // Only ordinals 0 and 1 are handled. Any other value from currentFlavorGroup() throws
                // NoWhenBranchMatchedException while composing, so another variant needs its own
                // branch here.
                0 -> LocalColors.current.primaryContent to LocalColors.current.primaryContainer
                1 -> LocalColors.current.altContent to LocalColors.current.altContainer
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Secondary buttons use the secondary palette for every handled flavour group.
     */
    object Secondary {

        /**
         * Differs from Primary.LargeText only in which resolveBrandPalette fills the colours; the
         * JvmName values repeat Primary's without clashing because each nested object compiles to
         * its own class.
         */
        @Composable
        @JvmName("LargeText")
        fun LargeText(
            modifier: Modifier = Modifier,
            text: String,
            enabled: Boolean = true,
            isLoading: Boolean = false,
            buttonProgress: Boolean = false,
            buttonWidth: Float = Float.POSITIVE_INFINITY,
            textCount: Int = 200,
            onClick: () -> Unit,
        ) {
            CustomGradientButton.LargeText(
                modifier = modifier,
                text = text,
                enabled = enabled,
                elevated = isLoading,
                rounded = buttonProgress,
                width = textCount,
                textColor = resolveBrandPalette().first,
                brush = SolidColor(resolveBrandPalette().second),
                onClick = onClick,
            )
        }

        @Composable
        @JvmName("MediumText")
        fun MediumText(
            modifier: Modifier = Modifier,
            text: String,
            enabled: Boolean = true,
            isLoading: Boolean = false,
            buttonProgress: Boolean = false,
            buttonWidth: Float = Float.POSITIVE_INFINITY,
            textCount: Int = 200,
            onClick: () -> Unit,
        ) {
            CustomGradientButton.MediumText(
                modifier = modifier,
                text = text,
                enabled = enabled,
                elevated = isLoading,
                rounded = buttonProgress,
                width = textCount,
                textColor = resolveBrandPalette().first,
                brush = SolidColor(resolveBrandPalette().second),
                onClick = onClick,
            )
        }

        @Composable
        @JvmName("SmallText")
        fun SmallText(
            modifier: Modifier = Modifier,
            text: String,
            enabled: Boolean = true,
            isLoading: Boolean = false,
            buttonProgress: Boolean = false,
            buttonWidth: Float = Float.POSITIVE_INFINITY,
            textCount: Int = 200,
            onClick: () -> Unit,
        ) {
            CustomGradientButton.SmallText(
                modifier = modifier,
                text = text,
                enabled = enabled,
                elevated = isLoading,
                rounded = buttonProgress,
                width = textCount,
                textColor = resolveBrandPalette().first,
                brush = SolidColor(resolveBrandPalette().second),
                onClick = onClick,
            )
        }

        /**
         * The ordinal is still checked even though both branches give the same pair, so an ordinal
         * other than 0 or 1 throws NoWhenBranchMatchedException here during composition too. As in
         * Primary, the content colour comes first and the container colour second, matching how
         * the wrappers read first and second.
         */
        @Composable
        fun resolveBrandPalette(): Pair<Color, Color> {
            // Both variants use the secondary palette.
            return when (currentFlavorGroup().ordinal) {
                // Ordinals 0 and 1 read the same LocalColors fields, giving identical colours
                // under either flavour group.
                0 -> LocalColors.current.secondaryContent to LocalColors.current.secondaryContainer
                1 -> LocalColors.current.secondaryContent to LocalColors.current.secondaryContainer
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
