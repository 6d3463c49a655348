/*
 * Draws a square, circular countdown badge: a round-capped progress ring, an optional blurred
 * shadow wedge and a seconds label in the centre. The seconds come from totalMillis and the ring
 * from progress, and each is animated separately before use, so callers only pass target values.
 * The ring and the shadow share the same animated sweep angle, measured counterclockwise from 12
 * o'clock. The box is clipped to a circle with the style's background, and the Canvas and Text are
 * stacked centred inside it.
 */
package com.next.base.ui.compose.count_down

import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.Paint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalTypography

/**
 * Converts totalMillis to whole seconds by integer division, so 2500 ms shows as 2; the default
 * animation then counts through the integers between the old and new values.
 */
@Composable
fun CountDownTimerCircleView(
    modifier: Modifier = Modifier,
    totalMillis: Long,
    progress: Float,
    style: CountDownTimerCircleStyle = CountDownTimerCircleStyle(),
) {
    // 自动动画化的时间和进度
    val animatedTime = animateIntAsState(
        targetValue = (totalMillis / 1000).toInt(), // 动画化时间
        label = "AnimatedTime"
    )

    // The spring with damping below 1 can overshoot slightly, so the arc may sweep a little past
    // the target before settling.
    val animatedProgress = animateFloatAsState(
        targetValue = progress,
        animationSpec = spring(dampingRatio = 0.75f, stiffness = 200f), // 动画进度
        label = "AnimatedProgress"
    )

    Box(
        modifier = modifier
            .aspectRatio(1f)
            .background(
                color = style.backgroundColor,
                shape = CircleShape // 圆形裁剪
            ),
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Computed in pixels from the current density, so at density 2 the stroke is 10 px
            // wide.
            val arcSize = 5.dp.toPx() // 弧线宽度

            // 计算 sweepAngle
            val sweepAngle = animatedProgress.value * -360f

            // 弧线居中于较短边内
            val diameter = (size.minDimension / 2 - arcSize / 2) * 2
            // A negative sweep runs counterclockwise from 12 o'clock. With a 100px box and 5px
            // stroke the diameter is 95px, inset 2.5px on each side. useCenter is off so the Stroke
            // draws no radii to the centre.
            drawArc(
                brush = style.progressBrush,
                startAngle = -90f, // 起始绘制位置
                sweepAngle = sweepAngle, // 绘制角度
                useCenter = false,
                topLeft = Offset(
                    x = (size.width - diameter) / 2,
                    y = (size.height - diameter) / 2
                ),
                size = Size(
                    width = diameter,
                    height = diameter
                ),
                style = Stroke(width = arcSize, cap = StrokeCap.Round)
            )

            // Painted after the ring, so where the two overlap the shadow sits above the ring in
            // draw order.
            if (style.showShadow) {
                // 绘制阴影
                drawIntoCanvas { canvas ->
                    val shadowInset = arcSize + 10f
                    // With a 100 px box and a 5 px stroke, shadowInset is 15, giving a 70×70 oval
                    // from (15,15) to (85,85).
                    val shadowSize = Size(
                        size.width - 2 * shadowInset,
                        size.height - 2 * shadowInset
                    )
                    val shadowOffset = Offset(shadowInset, shadowInset)
                    // A framework Paint is needed because BlurMaskFilter and nativeCanvas.drawArc
                    // are android.graphics APIs.
                    val paint = androidx.compose.ui.graphics.Paint().asFrameworkPaint().apply {
                        isAntiAlias = true
                        // The explicit this. sets the Paint's style; a bare style would refer to
                        // the composable's style parameter instead.
                        this.style = Paint.Style.FILL
                        color = Color.parseColor("#66000000") // 设置阴影颜色为黑色并添加透明度
                        // The blur radius equals the inset, so the blur spreads about as far as
                        // the gap between the wedge and the box edge.
                        maskFilter = BlurMaskFilter(
                            shadowInset,
                            BlurMaskFilter.Blur.NORMAL
                        ) // 设置模糊半径
                    }

                    // 在进度条内侧绘制阴影
                    canvas.nativeCanvas.drawArc(
                        shadowOffset.x,
                        shadowOffset.y,
                        shadowOffset.x + shadowSize.width,
                        shadowSize.height + shadowOffset.y,
                        -90f,
                        sweepAngle,
                        true,
                        paint
                    )
                }
            }
        }
        // Shows the animated seconds followed by s, for example 2s for 2500 ms.
        Text(
            text = "${animatedTime.value}s",
            style = LocalTypography.current.labelSmall.copy(color = style.textColor, fontWeight = FontWeight.Medium)
        )
    }
}
