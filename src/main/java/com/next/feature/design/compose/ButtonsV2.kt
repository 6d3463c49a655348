/*
 * Draws a brand button: a Box sized by width and height, filled with the given brush and clipped
 * to a rounded shape. While loading it shows a centered progress spinner, otherwise the caller's
 * row content. The inner spinner box and Row size themselves with buttonWidth, which maps the
 * Dp.Unspecified and Dp.Infinity sentinels to wrap or fill.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.throttleClick as clickableWithInterval
import com.next.base.ui.compose.conditional

/**
 * brush is the fill, backgroundColor and elevation are the border color and width, borderColor is
 * the spinner color, border is inner padding, radius (default 200) is the click interval and
 * clickModifier is the row's vertical alignment. Example: height 56.dp with no shape gives 28.dp
 * corners.
 */
@Composable
fun BaseBrandButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    shimmer: Boolean = true,
    width: Dp = Dp.Infinity,
    height: Dp = 56.dp,
    shape: Dp? = null,
    elevation: Dp = 3.dp,
    backgroundColor: Color = Color.Unspecified,
    brush: Brush,
    borderColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    border: PaddingValues = PaddingValues(),
    radius: Int = 200,
    clickModifier: Alignment.Vertical = Alignment.CenterVertically,
    alignment: Arrangement.Horizontal = Arrangement.Center,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // Without an explicit corner size (or with Dp.Infinity, the callers' default) the corners are
    // half the height, giving a pill shape
    val buttonShape = RoundedCornerShape(shape?.takeIf { it != Dp.Infinity } ?: height / 2)
    // Clicks are ignored while loading
    val onClickAction = remember(loading, onClick) {
        { if (!loading) onClick() }
    }
    // size comes first so the whole area takes clicks, and background follows clip so the brush
    // fills the shape. padding comes last, so only the content is inset while the fill covers the
    // full button.
    Box(
        modifier = modifier
            .size(width, height)
            .clickableWithInterval(enabled = enabled, interval = radius, onClick = onClickAction)
            .conditional(!enabled, { alpha(0.2f) })
            .conditional(shimmer, { border(elevation, backgroundColor, buttonShape) })
            .clip(buttonShape)
            .background(brush, buttonShape)
            .padding(border)
    ) {
        // The loading branch replaces the content rather than overlaying it, so content is not
        // composed while loading.
        if (loading) {
            // Uses the same width rule as the Row so the spinner is centered in the space the
            // content would take.
            Box(
                modifier = Modifier.fillMaxHeight().buttonWidth(width),
                contentAlignment = Alignment.Center
            ) {
                // The spinner scales with height: 56.dp gives a 22.4.dp indicator with a 2.8.dp
                // stroke.
                CircularProgressIndicator(
                    modifier = Modifier.size(height * 0.4f),
                    color = borderColor,
                    strokeWidth = height * 0.05f,
                    strokeCap = StrokeCap.Round
                )
            }
        } else {
            // content runs in RowScope, so callers can use weight and other row modifiers.
            Row(
                modifier = Modifier.fillMaxHeight().buttonWidth(width),
                horizontalArrangement = alignment,
                verticalAlignment = clickModifier,
                content = content
            )
        }
    }
}

/** Width rule of the button row: Dp.Unspecified wraps, Dp.Infinity fills the max width, any other value is fixed. */
fun Modifier.buttonWidth(width: Dp): Modifier = when (width) {
    Dp.Unspecified -> wrapContentWidth()
    Dp.Infinity -> fillMaxWidth()
    else -> width(width)
}
