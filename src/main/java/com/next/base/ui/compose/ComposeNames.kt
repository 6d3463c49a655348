// Written from its callers: small Compose helpers the screens name (state scopes, offsets, unit
// conversion, drawable backgrounds, columns, countdown, wheel picker); most hand on to the helpers beside them.
package com.next.base.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round
import app.layout.padding.ColorTokens
import app.layout.padding.TypographyTokens
import kotlinx.coroutines.flow.StateFlow

@Composable
fun <T> StateScope(stateFlow: StateFlow<T>, content: @Composable (T) -> Unit) =
    StatefulWidget(stateFlow, content)

@Composable
fun <T1, T2> DualStatefulWidget(
    stateFlow1: StateFlow<T1>,
    stateFlow2: StateFlow<T2>,
    content: @Composable (T1, T2) -> Unit,
) = StatefulWidget(stateFlow1, stateFlow2, content)

@JvmName("offsetToIntOffset")
fun Offset.toIntOffset(): IntOffset = round()

fun toIntOffset(offset: Offset): IntOffset = offset.round()

@JvmName("offsetRoundToIntOffset")
fun Offset.roundToIntOffset(): IntOffset = round()

fun roundToIntOffset(offset: Offset): IntOffset = offset.round()

@Composable
fun pxToDp(px: Float): Dp = with(LocalDensity.current) { px.toDp() }

@Composable
fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

@Composable
@JvmName("floatPxToDp")
fun Float.pxToDp(): Dp = pxToDp(this)

@Composable
fun dpToPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

@Composable
fun dpToPx(dp: Float): Float = dp * LocalDensity.current.density

/** Draws the drawable resource stretched over the element's bounds, behind its content. */
fun Modifier.drawableBackground(@DrawableRes id: Int): Modifier = composed {
    val painter = painterResource(id, loadSynchronously = true)
    drawBehind { with(painter) { draw(size) } }
}

fun Modifier.background(@DrawableRes id: Int): Modifier = drawableBackground(id)

/** A visibility state that starts hidden and turns visible, so the enter transition runs on first show. */
@Composable
fun rememberVisibleState(): MutableTransitionState<Boolean> =
    remember { MutableTransitionState(false).apply { targetState = true } }

/** A Column that scrolls vertically when its content is taller than it. */
@Composable
fun CustomColumn(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = Column(
    modifier = modifier.verticalScroll(rememberScrollState()),
    verticalArrangement = verticalArrangement,
    horizontalAlignment = horizontalAlignment,
    content = content,
)

@Composable
fun ScrollableColumn(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = CustomColumn(modifier, verticalArrangement, horizontalAlignment, content)

/** Seconds left of a countdown from [seconds], ticking each second while [autoStart]. */
@Composable
fun rememberCountDown(seconds: Int, autoStart: Boolean, onFinish: () -> Unit = {}): Int =
    rememberCountdown(autoStart, seconds, 1000L, onFinish)

@Composable
fun WheelPicker(
    modifier: Modifier = Modifier,
    count: Int,
    state: LazyListState = rememberLazyListState(),
    itemHeight: Dp,
    visibleCount: Int,
    onSelected: (Int) -> Unit,
    content: @Composable BoxScope.(Int) -> Unit,
) = VerticalWheelPicker(modifier, count, state, itemHeight, visibleCount, onSelected, content)

/** The same wheel, with [elementWidth] as the item height in dp and [onItemSelect] hearing the selected index. */
@Composable
fun WheelPicker(
    itemCount: Int,
    state: LazyListState = rememberLazyListState(),
    elementWidth: Float,
    visibleCount: Int,
    onItemSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(Int) -> Unit,
) = VerticalWheelPicker(modifier, itemCount, state, elementWidth.dp, visibleCount, onItemSelect, content)

@Composable
fun textUnitToDp(value: TextUnit): Dp = with(LocalDensity.current) { value.toDp() }

/** The colour a colour resource id stands for. */
val Int.color: Color
    @Composable get() = colorResource(this)

/** The same, as a call. */
@Composable
fun Int.safeColor(): Color = colorResource(this)

@Composable
fun <T> FlowScope(flow: StateFlow<T>, content: @Composable (T) -> Unit) = content(flow.collectAsState().value)

/** Applies [modifiers] in turn unless [skip] is true (callers pass false for the backgrounds they always draw). */
@Composable
fun Modifier.thenComposable(skip: Boolean, vararg modifiers: @Composable Modifier.() -> Modifier): Modifier =
    if (skip) this else modifiers.fold(this) { acc, block -> acc.block() }

/** The element scales in and out with the visibility of [scope]. */
@OptIn(ExperimentalAnimationApi::class)
fun scaleEnterExit(scope: AnimatedVisibilityScope): Modifier =
    with(scope) { Modifier.animateEnterExit(enter = scaleIn(), exit = scaleOut()) }

/** A size in design dp; the screens' UnifiedDensityProvider already scales dp to the screen width. */
fun autoSizeDp(value: Int): Dp = value.dp

/** The Float forms of autoSizeDp(Int), with the same (identity) scaling. */
fun autoSizeValue(value: Float): Float = value

fun autoSizeDp(value: Float): Dp = value.dp

/** An endless vertical bob between the offsets [min] and [max]. */
fun Modifier.bounceOffset(min: Dp, max: Dp): Modifier = composed {
    val density = LocalDensity.current
    verticalFloatAnim(with(density) { max.toPx() }, with(density) { min.toPx() })
}

/** An endlessly pulsing circular border in [color] that grows and fades past the element's edge. */
@Composable
fun Modifier.pulseBorder(color: Color): Modifier =
    pulseEffect(1.3f, 1f, SolidColor(color), CircleShape, tween(1200))

@Composable
fun <T> CollectScope(flow: StateFlow<T>, content: @Composable (T) -> Unit) = content(flow.collectAsState().value)

/** The design theme's current colours and type styles, as the screens read them. */
object AppTheme {
    val colors: ColorTokens
        @Composable get() = LocalAppColors.current

    val typography: TypographyTokens
        @Composable get() = LocalAppTypography.current
}
