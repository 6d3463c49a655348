/*
 * Scales Compose density so that 393 dp spans the full screen width, and supplies the app's
 * colour, typography, shape and padding tokens through composition locals. UnifiedDensityProvider
 * reads the screen width and the current tokens from their helpers. It then provides all five
 * values around its content. Each token local throws if it is read without an enclosing provider.
 */
package com.next.base.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import defaults.TypographyDefaults
import theme.AppShapeDefaults
import defaults.PaddingDefaults
import helper.ActivityHelper
import app.layout.padding.AppPadding
import theme.AppShapes
import app.layout.padding.ColorTokens
import app.layout.padding.TypographyTokens

/**
 * 统一密度提供者。
 *
 * 按屏幕宽度缩放 Density 实现全局响应式，页面组件只需使用 dp 值，
 * 在设计稿屏幕宽度 (393dp) 上视觉正确；在大屏/小屏设备上等比例缩放。
 *
 * @see UnifiedDensityComposeView Compose 宿主 View
 */
@Composable
fun UnifiedDensityProvider(
    content: @Composable () -> Unit,
) {
    val currentDensity = LocalDensity.current
    // Taken from the resources' display metrics rather than the parent's size, so every provider
    // on a screen gets the same density.
    val screenWidthPx = LocalContext.current.resources.displayMetrics.widthPixels
    val designWidth = 393f

    val colors = ActivityHelper.currentColors
    val typography = TypographyDefaults.currentTypography
    val shapes = AppShapeDefaults.currentShapes
    val padding = PaddingDefaults.currentPadding

    CompositionLocalProvider(
        LocalDensity provides Density(
            density = screenWidthPx / designWidth,
            fontScale = currentDensity.fontScale,
        ),
        LocalAppColors provides colors,
        LocalAppTypography provides typography,
        LocalAppShapes provides shapes,
        LocalAppPadding provides padding,
    ) {
        content()
    }
}

/**
 * With a static local, a changed value recomposes the whole provided subtree. Reading it with no
 * provider runs the default factory, which throws.
 */
val LocalAppColors: ProvidableCompositionLocal<ColorTokens> = staticCompositionLocalOf(
    defaultFactory = { noLocalProvided("AppColors") }
)

val LocalAppTypography: ProvidableCompositionLocal<TypographyTokens> = staticCompositionLocalOf(
    defaultFactory = { noLocalProvided("AppTypography") }
)

val LocalAppShapes: ProvidableCompositionLocal<AppShapes> = staticCompositionLocalOf(
    defaultFactory = { noLocalProvided("AppShapes") }
)

val LocalAppPadding: ProvidableCompositionLocal<AppPadding> = staticCompositionLocalOf(
    defaultFactory = { noLocalProvided("AppPadding") }
)

/**
 * Returns Nothing, so it fits as any default factory's result type while always throwing an
 * IllegalStateException.
 */
private fun noLocalProvided(name: String): Nothing {
    error("CompositionLocal $name not present")
}
