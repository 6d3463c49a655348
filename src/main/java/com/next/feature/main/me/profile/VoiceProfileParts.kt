// Stand-in written from its caller (VoiceProfileActivityKt.kt): the voice screen's small parts (state collection, avatars, timing bar).
package com.next.feature.main.me.profile

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources
import kotlinx.coroutines.flow.StateFlow

/** The painter of this drawable id (the receiver form of base painterResource). */
@Composable
internal fun Int.painterResource(autoMirror: Boolean = false): Painter =
    com.next.base.ui.compose.painterResource(this, autoMirror = autoMirror)

/** Collects this flow as state and composes [content] with its current value. */
@Composable
internal fun <T> StateFlow<T>.Compose(content: @Composable (T) -> Unit) {
    val value by collectAsState()
    content(value)
}

/** Collects this flow and [other] as state and composes [content] with both current values. */
@Composable
internal fun <A, B> StateFlow<A>.Compose(other: StateFlow<B>, content: @Composable (A, B) -> Unit) {
    val a by collectAsState()
    val b by other.collectAsState()
    content(a, b)
}

/** The timing bar's stroke: width in dp, gradient colours as "#RRGGBB" names, and the share already filled. */
internal data class XShape(
    val strokeWidth: Float,
    val strokeNames: List<String>,
    val startProgress: Float,
)

/**
 * A thin gradient line across the width: [startProgress] of it plus one more share per second of
 * [progress] above [range], with round caps of [topSize] / [maxBottomSize].
 */
@Composable
internal fun TimingProgressBar(
    modifier: Modifier = Modifier,
    xShape: XShape,
    range: Int,
    progress: Int,
    maxBottomSize: Size,
    topSize: Size,
) {
    val colors = xShape.strokeNames.map { Color(android.graphics.Color.parseColor(it)) }
    val capHeight = maxOf(maxBottomSize.height, topSize.height)
    Canvas(modifier = modifier.fillMaxWidth().height(capHeight.dp)) {
        val seconds = (progress - range).coerceAtLeast(0)
        val fraction = (xShape.startProgress + seconds / 60f).coerceIn(0f, 1f)
        val y = size.height / 2
        drawLine(
            brush = Brush.horizontalGradient(colors),
            start = Offset(0f, y),
            end = Offset(size.width * fraction, y),
            strokeWidth = maxOf(xShape.strokeWidth.dp.toPx(), capHeight),
            cap = StrokeCap.Round,
        )
    }
}

/** The avatar loaded from [url], with [fallbackResId] while loading or on failure. */
@Composable
internal fun AvatarImageFromNetwork(
    url: String,
    contentDescription: String,
    @DrawableRes fallbackResId: Int,
    modifier: Modifier = Modifier,
) {
    GlideAsyncImageWithResources(
        model = url,
        tag = contentDescription,
        modifier = modifier.clip(CircleShape),
        contentScale = ContentScale.Crop,
        loadingResId = fallbackResId,
        failureResId = fallbackResId,
    )
}

/** The avatar loaded from the local file [path], turning once every [speedSeconds] seconds. */
@Composable
internal fun AvatarImageFromLocal(
    path: String,
    speedSeconds: Int,
    contentDescription: String,
    @DrawableRes fallbackResId: Int,
    modifier: Modifier = Modifier,
) {
    val transition = rememberInfiniteTransition()
    val angle by transition.animateFloat(
        initialValue = 0f, targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(speedSeconds * 1_000, easing = LinearEasing), repeatMode = RepeatMode.Restart
        )
    )
    GlideAsyncImageWithResources(
        model = path,
        tag = contentDescription,
        modifier = modifier.clip(CircleShape).rotate(angle),
        contentScale = ContentScale.Crop,
        loadingResId = fallbackResId,
        failureResId = fallbackResId,
    )
}
