/*
 * Draws a rounded-rectangle border that is only partly traced, with the traced length driven by an
 * animated progress value. On each draw it rebuilds a rounded-rect path over the whole draw area
 * and measures its length with the platform PathMeasure. It then cuts out one segment, chosen by
 * progress and a visibility flag, and strokes it with the brush and round caps. No path or measure
 * is kept between draws.
 */
package com.next.base.ui.compose

import android.graphics.PathMeasure
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

private class AnimationBorderLambda(
    private val animatable: Animatable<Float, *>,
    private val brush: Brush,
    private val strokeWidth: Dp,
    private val cornerRadius: Dp,
    private val visibleState: MutableState<Boolean>
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val composePath = Path()
        val rect = Rect(Offset.Zero, scope.size)
        val radiusPx = with(scope) { cornerRadius.toPx() }
        val radius = CornerRadius(radiusPx, radiusPx)
        composePath.addRoundRect(
            RoundRect(
                left = rect.left,
                top = rect.top,
                right = rect.right,
                bottom = rect.bottom,
                radiusX = radius.x,
                radiusY = radius.y
            )
        )

        // The Compose path is bridged to an android.graphics.Path because segment extraction uses
        // the platform PathMeasure.
        val pathMeasure = PathMeasure(composePath.asAndroidPath(), false)

        val androidPathMeasure = pathMeasure

        // 计算路径总长度
        val length = androidPathMeasure.length
        // 设置进度（0-1）
        val progress = animatable.value
        // 进度路径的轨迹长度，总长度乘以剩余进度（1 - 进度）
        val stopLength = length * (1 - progress)
        // 定义当前形状的路径
        val partPath = Path()
        // When visible, the segment from stopLength to the end is drawn, so 0.25 gives 300..400
        // and the border grows to full at progress 1. When hidden, the end expression reduces to
        // stopLength, so 0.25 gives 0..300 and the border shrinks as progress rises.
        if (visibleState.value) {
            // 从stopLength到路径终点的片段
            // 这里的startWithMoveTo是boolean类型，startWithMoveTo为true，表示片段起点移动到截取的起始位置.
            androidPathMeasure.getSegment(
                stopLength,
                length * 1F,
                partPath.asAndroidPath(),
                true
            )
        } else {
            // 从路径长度0到 length - (length - stopLength) 的片段
            androidPathMeasure.getSegment(
                0f,
                length * 1F - (length * 1F - stopLength),
                partPath.asAndroidPath(),
                true
            )
        }

        // Stroke width is converted from Dp with the scope's density on every draw, and round caps
        // soften both cut ends of the segment.
        scope.drawPath(
            path = partPath,
            brush = brush,
            style = Stroke(with(scope) { strokeWidth.toPx() }, cap = StrokeCap.Round)
        )
    }
}
