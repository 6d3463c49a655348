/*
 * Supplies Compose modifier extensions and one wrapper composable for decorative drawing and
 * animation: conditional chaining, stacked pulse halos, a blinking border, nine-patch backgrounds
 * loaded by id or by name, scrollbar thumbs, dashed borders, vertical floating and a shimmer
 * sweep. Most effects read animated State values inside draw or graphicsLayer lambdas, so each
 * animation frame only redraws instead of recomposing. The nine-patch modifiers pair a layout step
 * that stores the measured size with a LaunchedEffect keyed on that size, which loads and bounds
 * the drawable, and a drawBehind that paints whatever drawable is currently held.
 * ScreenWidthAdapter instead rescales LocalDensity for its whole subtree.
 */
package com.next.base.ui.compose

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.NinePatchDrawable
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.collection.lruCache
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

private val cache = lruCache<Any, Any>(10)

// ========== 修饰符扩展函数 ==========

/**
 * 条件修饰符扩展
 * @param condition 条件
 * @param modifier 满足条件时应用的修饰符
 * @param elseModifier 不满足条件时应用的修饰符（可选）
 */
@Composable
fun Modifier.conditional(
    condition: Boolean,
    modifier: @Composable Modifier.() -> Modifier,
    elseModifier: (@Composable Modifier.() -> Modifier)? = null
): Modifier {
    // Each lambda is applied to a fresh Modifier and then chained after this one, so the lambda's
    // receiver is an empty chain, not the caller's modifiers; when condition is true, elseModifier
    // is never invoked.
    return if (condition) {
        this then Modifier.modifier()
    } else if (elseModifier != null) {
        this then Modifier.elseModifier()
    } else this
}

/**
 * 脉动效果（叠加两层不同节奏的脉动）
 * @param maxScale 最大缩放倍数
 * @param color 颜色
 * @param duration 动画时长(毫秒)
 */
@Composable
fun Modifier.pulse(
    maxScale: Float = 1.5f,
    color: Color = Color.White,
    duration: Int = 1200,
): Modifier {
    // Both layers start at the component's own size (scale 1) and grow toward maxScale while
    // fading out.
    val minScale = 1.0f
    val shape: Shape = CircleShape
    val brush = SolidColor(color)
    // The second layer waits 30% of duration and then runs for 70%, so both layers have the same
    // period and stay in step. With duration 1200, it waits 360 ms and animates over 840 ms,
    // ending on the same 1200 ms mark as the first layer, but it starts later and grows faster.
    return pulseEffect(
        maxScale = maxScale,
        minScale = minScale,
        brush = brush,
        shape = shape,
        animation = tween(
            durationMillis = duration,
            easing = FastOutSlowInEasing
        )
    ).pulseEffect(
        maxScale = maxScale,
        minScale = minScale,
        brush = brush,
        shape = shape,
        animation = tween(
            durationMillis = (0.7f * duration).toInt(),
            delayMillis = (duration * 0.3f).toInt(),
            easing = LinearOutSlowInEasing
        )
    )
}

/**
 * 应用脉动效果
 * @param maxScale 最大缩放倍数
 * @param minScale 最小缩放倍数
 * @param brush 画刷
 * @param shape 形状
 * @param animation 单次动画规格
 */
@Composable
fun Modifier.pulseEffect(
    maxScale: Float,
    minScale: Float,
    brush: Brush,
    shape: Shape,
    animation: TweenSpec<Float>
): Modifier {
    // Scale and alpha share one transition and one spec, so the shape is largest exactly when it
    // becomes fully transparent. Each call owns its own transition, which is what lets pulse stack
    // two independent layers.
    val infiniteTransition = rememberInfiniteTransition("PulseTransition")

    val scale = infiniteTransition.animateFloat(
        initialValue = minScale,
        targetValue = maxScale,
        animationSpec = infiniteRepeatable(animation),
        label = "PulseScale"
    )

    val pulseAlpha = infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(animation),
        label = "PulseAlpha"
    )

    // scale.value and pulseAlpha.value are read in the draw phase, so each animation frame
    // triggers only a redraw of this layer.
    return drawBehind {
        // 以组件中心为基准绘制放大后的形状
        val scaledSize = size * scale.value
        val outline = shape.createOutline(scaledSize, layoutDirection, this)
        // Shifting by half the size difference keeps the enlarged outline centred. For example, a
        // 100 px wide box at scale 1.5 gives a 150 px outline shifted left by 25 px.
        translate(
            left = (size.width - scaledSize.width) / 2,
            top = (size.height - scaledSize.height) / 2
        ) {
            drawOutline(outline, brush, alpha = pulseAlpha.value)
        }
    }
}

/**
 * 边框动画效果（用于跑马灯边框等）
 * @param strokeWidth 边框宽度
 * @param cornerRadius 圆角半径
 * @param backgroundColor 背景色
 * @param borderColor 边框色
 */
@Composable
fun Modifier.animationBorder(
    strokeWidth: Dp,
    cornerRadius: Dp,
    backgroundColor: Brush,
    borderColor: Brush,
): Modifier {
    // One fade takes this long, so a full fade-in plus fade-out cycle of the border takes twice as
    // long.
    val durationMillis = 1000

    var borderVisible by remember {
        mutableStateOf(true)
    }

    val alpha = remember {
        Animatable(0f)
    }

    // Each pass resets alpha to 0, animates it to 1, and then flips borderVisible. While
    // borderVisible is true the stroke fades in (alpha = progress); after the flip it fades out (1
    // - progress), so the border blinks continuously. Keyed on Unit, the loop runs for as long as
    // this modifier stays in composition.
    LaunchedEffect(Unit) {
        while (true) {
            alpha.snapTo(0f)
            val result = alpha.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMillis = durationMillis)
            )
            if (result.endReason == AnimationEndReason.Finished) {
                borderVisible = !borderVisible
            }
        }
    }

    // The background is filled inside the rounded shape first, and the stroke is then drawn over
    // it, behind the content, using the same corner radius.
    return this then Modifier.background(
        brush = backgroundColor,
        shape = RoundedCornerShape(cornerRadius)
    ).drawBehind {
        val progress = alpha.value
        drawRoundRect(
            brush = borderColor,
            cornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx()),
            style = Stroke(width = strokeWidth.toPx()),
            alpha = if (borderVisible) progress else 1f - progress
        )
    }
}

// ========== 9Patch扩展函数 ==========

/**
 * 应用9-Patch图像绘制效果
 * @param resId 9-Patch资源ID
 */
fun Modifier.draw9Patch(@DrawableRes resId: Int): Modifier = composed {
    // remember(resId) drops the old drawable when the id changes, while layoutSize survives and
    // keeps the last measured size.
    val context = LocalContext.current
    val nineImage = remember(resId) { mutableStateOf<NinePatchDrawable?>(null) }
    val layoutSize = remember { mutableStateOf(IntSize.Zero) }

    // Keyed on the measured size as well as the id, so the drawable is reloaded with new bounds
    // after every size change. The first run sees IntSize.Zero; once layout writes the real size,
    // the key changes and the effect runs again.
    LaunchedEffect(resId, layoutSize.value) {
        nineImage.value = loadNinePatch(context, resId, layoutSize.value)
    }

    // Draws nothing until a drawable has been stored. Reading nineImage.value here redraws the
    // layer when the effect stores a new one.
    drawBehind {
        drawIntoCanvas {
            nineImage.value?.draw(it.nativeCanvas)
        }
    }.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // Records the measured size for the effect above. Measurement and placement pass through
        // unchanged, so this modifier never alters layout.
        layoutSize.value = IntSize(placeable.width, placeable.height)
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}

/**
 * Returns null when the resource is not a NinePatchDrawable, in which case the modifier draws
 * nothing. Bounds start at 0,0 and cover the full measured area.
 */
private fun loadNinePatch(context: Context, resId: Int, size: IntSize): NinePatchDrawable? {
    val drawable = ContextCompat.getDrawable(context, resId) as? NinePatchDrawable ?: return null
    drawable.setBounds(0, 0, size.width, size.height)
    return drawable
}

/**
 * 通过资源名称绘制9-Patch
 * @param name 资源名称
 * @param size 自定义尺寸（可选）
 */
@SuppressLint("DiscouragedApi")
fun Modifier.draw9Patch(
    name: String,
    size: Int? = null
): Modifier {
    val keepAspectRatio = false
    // Uses the same layout, effect and draw structure as the id-based variant, but resolves the
    // resource by name inside the effect.
    return composed {
        val context = LocalContext.current
        val nineImage = remember(name) { mutableStateOf<NinePatchDrawable?>(null) }
        val layoutSize = remember { mutableStateOf(IntSize.Zero) }

        LaunchedEffect(name, layoutSize.value) {
            // getIdentifier returns 0 when the package has no drawable with this name; in that
            // case nothing is stored and nothing is drawn.
            val resId = context.resources.getIdentifier(
                name,
                "drawable",
                context.packageName
            )
            if (resId != 0) {
                val macaron = ContextCompat.getDrawable(context, resId) as? NinePatchDrawable
                if (macaron != null) {
                    // A non-null size sets both dimensions, giving a square regardless of layout:
                    // size = 48 yields bounds 0,0,48,48. Otherwise the measured width and height
                    // are used.
                    val width = size ?: layoutSize.value.width
                    val height = if (keepAspectRatio && macaron.intrinsicWidth > 0) {
                        width * macaron.intrinsicHeight / macaron.intrinsicWidth
                    } else {
                        size ?: layoutSize.value.height
                    }
                    macaron.setBounds(0, 0, width, height)
                    nineImage.value = macaron
                }
            }
        }

        drawBehind {
            drawIntoCanvas { canvas ->
                nineImage.value?.draw(canvas.nativeCanvas)
            }
        }.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            layoutSize.value = IntSize(placeable.width, placeable.height)
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        }
    }
}

/**
 * 滚动条绘制（垂直方向）
 * @param state 滚动状态
 * @param color 滚动条颜色
 */
@Composable
fun Modifier.drawScrollbar(
    state: ScrollState,
    color: Color
): Modifier {
    // Thumb length is viewport² / (viewport + maxValue). Example: a 1000 px viewport with maxValue
    // 3000 gives a total of 4000 and a 250 px thumb; at value 1500 its top sits at 375 px, and at
    // 3000 it ends exactly at 1000 px.
    val orientation = Orientation.Vertical
    val thickness = 4.dp
    // While scrolling, alpha rises to 1 over 500 ms with no delay. When scrolling stops, it waits
    // 100 ms and then fades to 0.2 over 500 ms.
    val alpha = animateFloatAsState(
        targetValue = if (state.isScrollInProgress) 1f else 0.2f,
        animationSpec = tween(durationMillis = 500, delayMillis = if (state.isScrollInProgress) 0 else 100),
        label = "scrollBar alpha"
    )
    // Remembered against its inputs so the same draw block is reused across recompositions.
    // state.value, state.maxValue and alpha.value are read at draw time, so scrolling only
    // redraws.
    val onDraw = remember<ContentDrawScope.() -> Unit>(state, thickness, orientation, alpha, color) {
        {
            drawContent()
            val viewportSize = size.height
            val totalSize = viewportSize + state.maxValue
            // Guards the division; the total is 0 only when the viewport has no height and there
            // is nothing to scroll.
            if (totalSize > 0f) {
                val thicknessPx = thickness.toPx()
                drawRoundRect(
                    color = color,
                    topLeft = Offset(size.width - thicknessPx, state.value * viewportSize / totalSize),
                    size = Size(thicknessPx, viewportSize * viewportSize / totalSize),
                    cornerRadius = CornerRadius(thicknessPx / 2),
                    alpha = alpha.value
                )
            }
        }
    }
    return this then Modifier.drawWithContent(onDraw)
}

/**
 * 滚动条绘制
 * @param state 滚动状态
 * @param orientation 方向（垂直/水平）
 * @param scrollOffset 当前滚动偏移
 * @param viewportSize 可见区域尺寸
 * @param contentSize 内容总尺寸
 * @param thickness 滚动条厚度
 * @param color 滚动条颜色
 */
@Composable
fun drawScrollbar(
    state: ScrollableState,
    orientation: Orientation,
    scrollOffset: Float,
    viewportSize: Float,
    contentSize: Float,
    thickness: Dp,
    color: Color
): Modifier {
    // The offset, viewport and content sizes are captured when composed, so the thumb moves only
    // when the caller recomposes with new values; only alpha is read at draw time. All three
    // values must share one unit.
    val alpha = animateFloatAsState(
        targetValue = if (state.isScrollInProgress) 1f else 0.2f,
        animationSpec = tween(durationMillis = 500, delayMillis = if (state.isScrollInProgress) 0 else 100),
        label = "scrollBar alpha"
    )
    return Modifier.drawWithContent {
        drawContent()
        // Draws nothing when the content fits, which also avoids dividing by a zero content size.
        // Example: length 800, viewport 400, content 1600 and offset 600 give a 200 px thumb
        // starting at 300 px. A horizontal thumb runs along the bottom edge.
        if (contentSize > viewportSize) {
            val vertical = orientation == Orientation.Vertical
            val length = if (vertical) size.height else size.width
            val thumbSize = length * viewportSize / contentSize
            val thumbOffset = length * scrollOffset / contentSize
            val thicknessPx = thickness.toPx()
            drawRoundRect(
                color = color,
                topLeft = if (vertical) {
                    Offset(size.width - thicknessPx, thumbOffset)
                } else {
                    Offset(thumbOffset, size.height - thicknessPx)
                },
                size = if (vertical) Size(thicknessPx, thumbSize) else Size(thumbSize, thicknessPx),
                cornerRadius = CornerRadius(thicknessPx / 2),
                alpha = alpha.value
            )
        }
    }
}

/**
 * 虚线边框
 * @param strokeWidth 线宽
 * @param dashLength 虚线段长度
 * @param color 颜色
 */
@Composable
fun Modifier.drawDashedBorder(
    strokeWidth: Dp,
    dashLength: Dp,
    color: Color
): Modifier {
    // Dashes and gaps are equal in length, with phase 0. The stroke follows the full bounds with
    // square corners, since no corner radius is passed.
    return this then Modifier.drawBehind {
        drawRoundRect(
            color = color,
            style = Stroke(
                width = strokeWidth.toPx(),
                pathEffect = PathEffect.dashPathEffect(
                    floatArrayOf(dashLength.toPx(), dashLength.toPx()),
                    0f
                )
            )
        )
    }
}

/**
 * 按设计稿宽度适配屏幕密度
 * @param widthPx 设计稿宽度
 */
@Composable
fun ScreenWidthAdapter(widthPx: Float = 393F, content: @Composable () -> Unit) {
    // scale = screen pixels / pixel width of widthPx treated as dp. At density 3 with a 1080 px
    // screen, 393 dp is 1179 px, so scale ≈ 0.916 and the new density ≈ 2.748; 393 dp of content
    // then spans exactly 1080 px. fontScale is kept, so sp sizes follow the new density.
    val densityVal = LocalDensity.current

    val screenW = LocalContext.current.resources.displayMetrics.widthPixels
    val scale = screenW / with(densityVal) { widthPx.dp.toPx() }

    // Logs on every composition of this wrapper.
    Log.d("Modifier", "ScreenWidthAdapter { scale: $scale }")

    CompositionLocalProvider(
        LocalDensity provides Density(
            density = densityVal.density * scale,
            fontScale = densityVal.fontScale,
        ),
        content = content
    )

}

/**
 * 上下浮动动画
 * @param targetOffsetY 目标偏移
 * @param initialOffsetY 初始偏移
 */
fun Modifier.verticalFloatAnim(
    targetOffsetY: Float,
    initialOffsetY: Float
): Modifier {
    // The offsets are pixels applied as translationY. Reverse mode goes from initial to target in
    // 600 ms and back, so one round trip takes 1.2 s. Only the drawn position moves; the measured
    // size and placement stay the same.
    val durationMillis = 600
    return composed {
        val offsetY = rememberInfiniteTransition().animateFloat(
            initialValue = initialOffsetY,
            targetValue = targetOffsetY,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = durationMillis),
                repeatMode = RepeatMode.Reverse
            )
        )
        graphicsLayer {
            translationY = offsetY.value
        }
    }
}

/**
 * 闪光（骨架屏）效果
 */
@Composable
fun Modifier.shimmerEffect(): Modifier {
    val size = remember {
        mutableStateOf(IntSize.Zero)
    }

    // Moves the gradient's start x from -2 to +2 component widths every 3 s, restarting from the
    // left each time.
    val startOffsetX = rememberInfiniteTransition("").animateFloat(
        initialValue = size.value.width.toFloat() * -2,
        targetValue = size.value.width.toFloat() * 2,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 3000)
        ),
        label = ""
    )

    return this.then(
        Modifier.graphicsLayer {
            // An offscreen layer makes SrcAtop blend the highlight only onto pixels the content
            // has already drawn, so transparent areas stay transparent.
            compositingStrategy = CompositingStrategy.Offscreen
        }.onSizeChanged {
            size.value = it
        }.drawWithContent {
            drawContent()
            // The gradient spans one width along the diagonal from (x, 0) to (x + width, height);
            // its middle stop is the half-transparent white band.
            drawRect(
                brush = Brush.linearGradient(
                    colors = listOf(Color.Transparent, Color.White.copy(alpha = 0.5f), Color.Transparent),
                    start = Offset(startOffsetX.value, 0f),
                    end = Offset(startOffsetX.value + size.value.width, size.value.height.toFloat())
                ),
                blendMode = BlendMode.SrcAtop
            )
        }
    )
}
