// Written from its callers: the other names the screens use for the theme locals that
// UnifiedDensityProvider provides (colour tokens and typography tokens).
package com.next.base.ui.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import app.layout.padding.ColorTokens
import app.layout.padding.TypographyTokens

/**
 * Each name in this block is a getter that returns LocalAppColors, so none creates a composition
 * local of its own; reading current through any of them, or providing a value with any of them,
 * goes through LocalAppColors.
 */
val appColors: ProvidableCompositionLocal<ColorTokens> get() = LocalAppColors
val LocalColorTokens: ProvidableCompositionLocal<ColorTokens> get() = LocalAppColors
val LocalColors: ProvidableCompositionLocal<ColorTokens> get() = LocalAppColors
val LocalNextColors: ProvidableCompositionLocal<ColorTokens> get() = LocalAppColors
val LocalXColor: ProvidableCompositionLocal<ColorTokens> get() = LocalAppColors
val LocalColor: ProvidableCompositionLocal<ColorTokens> get() = LocalAppColors
val LocalColorView: ProvidableCompositionLocal<ColorTokens> get() = LocalAppColors
val LocalUIColorUtil: ProvidableCompositionLocal<ColorTokens> get() = LocalAppColors
/**
 * Typed ColorTokens and backed by LocalAppColors, like the names around it.
 */
val LocalDensityConfigs: ProvidableCompositionLocal<ColorTokens> get() = LocalAppColors
val LocalMyColors: ProvidableCompositionLocal<ColorTokens> get() = LocalAppColors
val LocalDesignColors: ProvidableCompositionLocal<ColorTokens> get() = LocalAppColors
val LocalUnifiedColors: ProvidableCompositionLocal<ColorTokens> get() = LocalAppColors

/**
 * Each name below is likewise a getter returning LocalAppTypography, so they all share that one
 * local and the TypographyTokens provided for it.
 */
val appTypography: ProvidableCompositionLocal<TypographyTokens> get() = LocalAppTypography
val LocalTypographyTokens: ProvidableCompositionLocal<TypographyTokens> get() = LocalAppTypography
val LocalTypographyToken: ProvidableCompositionLocal<TypographyTokens> get() = LocalAppTypography
val LocalTypography: ProvidableCompositionLocal<TypographyTokens> get() = LocalAppTypography
val LocalNextTypography: ProvidableCompositionLocal<TypographyTokens> get() = LocalAppTypography
val LocalMyTypography: ProvidableCompositionLocal<TypographyTokens> get() = LocalAppTypography
val LocalUnifiedTypography: ProvidableCompositionLocal<TypographyTokens> get() = LocalAppTypography
val LocalUITypography: ProvidableCompositionLocal<TypographyTokens> get() = LocalAppTypography
val LocalDensityTypography: ProvidableCompositionLocal<TypographyTokens> get() = LocalAppTypography
/**
 * Yields the whole TypographyTokens from LocalAppTypography, as LocalAppFonts below and the names
 * above do.
 */
val LocalXFontFamily: ProvidableCompositionLocal<TypographyTokens> get() = LocalAppTypography
val LocalAppFonts: ProvidableCompositionLocal<TypographyTokens> get() = LocalAppTypography
