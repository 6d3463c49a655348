/*
 * Renders a one-line "last login" label on a custom-drawn speech bubble whose outline is a rounded
 * rectangle joined with a small downward triangle. LastLoginBubble fixes the sizes, reads the
 * theme's surface and onSurface colors, and hands them to the private drawBubbleBackground
 * modifier. That modifier takes the bottom offsetBottom of the measured box for the arrow and
 * builds both paths once per size through drawWithCache. It then draws the merged outline behind
 * the text, fill first and border second. The bottom padding is larger than the top so the text
 * stays clear of the arrow strip.
 */
package com.next.feature.account.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalColorTokens
import com.next.base.ui.compose.LocalTypographyTokens
import com.next.base.ui.compose.stringResource
import com.next.lovey.R

/**
 * 上次登录气泡组件，带三角形箭头。
 *
 * @param type 箭头位置（Start/Center/End）
 */
@Composable
fun LastLoginBubble(
    type: LastLoginBubbleType = LastLoginBubbleType.End
) {
    val shapeRadius = 30.dp
    val arrowSize = 8.dp
    // offsetBottom is both the arrow's height and the strip removed from the box's height, so the
    // default triangle is 8dp wide at its base and 5dp tall.
    val offsetBottom = 5.dp

    Box(
        modifier = Modifier
            .drawBubbleBackground(
                type,
                shapeRadius,
                arrowSize,
                offsetBottom,
                LocalColorTokens.current.surface,
                LocalColorTokens.current.onSurface,
                1.dp
            )
            .padding(start = 9.dp, top = 3.dp, end = 9.dp, bottom = 9.dp)
    ) {
        // 文字内容
        Text(
            text = stringResource(R.string.login_last_login),
            color = LocalColorTokens.current.onSurface,
            maxLines = 1,
            style = LocalTypographyTokens.current.bodyMedium.copy(
                fontWeight = FontWeight.W600
            )
        )
    }
}

/**
 * 绘制圆角矩形加底部三角箭头的气泡背景（填充 + 边框）。
 */
private fun Modifier.drawBubbleBackground(
    type: LastLoginBubbleType,
    shapeRadius: Dp,
    arrowSize: Dp,
    offsetBottom: Dp,
    fillColor: Color,
    borderColor: Color,
    strokeWidth: Dp
): Modifier = drawWithCache {
    val shapeRadiusPx = shapeRadius.toPx()
    val arrowSizePx = arrowSize.toPx()
    val offsetBottomPx = offsetBottom.toPx()
    val rectWidth = size.width
    // The rounded rectangle stops offsetBottomPx above the box bottom, leaving that strip for the
    // triangle, whose tip reaches size.height.
    val rectHeight = size.height - offsetBottomPx

    // 箭头位置
    val arrowCenterX = when (type) {
        // Fractions of the rectangle width set the arrow center, e.g. rectWidth 100px puts it at
        // 30px for Start, 50px for Center and 70px for End.
        LastLoginBubbleType.Start -> rectWidth * 0.3f
        LastLoginBubbleType.Center -> rectWidth / 2
        LastLoginBubbleType.End -> rectWidth * 0.7f
    }

    val roundRectPath = Path().apply {
        addRoundRect(
            RoundRect(
                0f, 0f, rectWidth, rectHeight,
                CornerRadius(shapeRadiusPx, shapeRadiusPx)
            )
        )
    }

    val triPath = Path().apply {
        moveTo(arrowCenterX - arrowSizePx / 2, rectHeight)
        lineTo(arrowCenterX, size.height)
        lineTo(arrowCenterX + arrowSizePx / 2, rectHeight)
        close()
    }

    // 圆角矩形与箭头合并为外轮廓
    val combined = Path().apply {
        // The union merges both shapes into one outline, so the stroke does not draw a line across
        // the arrow's base.
        op(roundRectPath, triPath, PathOperation.Union)
    }

    // The fill is drawn before the stroke so the border stays on top; a Stroke is centered on the
    // path, so half its width falls outside the outline.
    onDrawBehind {
        // 内部填充
        drawPath(
            path = combined,
            color = fillColor
        )
        // 边框
        drawPath(
            path = combined,
            color = borderColor,
            style = Stroke(width = strokeWidth.toPx())
        )
    }
}
