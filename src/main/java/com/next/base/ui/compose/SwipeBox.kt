/*
 * Lets content be dragged sideways to reveal action buttons behind it on either side, with
 * optional fill panels that slide in past the buttons to cover the whole row. One
 * AnchoredDraggableState holds a single horizontal offset and five anchors. The anchors are built
 * from the button width, the item counts and the content width measured by onSizeChanged. Each
 * button, each fill panel and the content computes its own x offset from that shared value. A
 * SwipeBoxControl can also animate the box to any anchor.
 */
package com.next.base.ui.compose

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SwipeBox(
    control: SwipeBoxControl = rememberSwipeBoxControl(),
    modifier: Modifier = Modifier,
    buttonWidth: Dp,
    startItems: List<@Composable BoxScope.() -> Unit> = listOf(),
    startFill: (@Composable BoxScope.() -> Unit)? = null,
    endItems: List<@Composable BoxScope.() -> Unit> = listOf(),
    endFill: (@Composable BoxScope.() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    // Total width of the start buttons in pixels; for example, 3 items at 64dp with density 2 give
    // 384px.
    val startItemsWidth = with(density) {
        buttonWidth.toPx() * startItems.size
    }
    // Counts the fill panel as one more button slot, so the reveal offsets below spread the first
    // part of the drag across every visible start element.
    val startButtonCount = if (startFill != null) {
        startItems.size + 1
    } else {
        startItems.size
    }
    val endItemsWidth = with(density) {
        buttonWidth.toPx() * endItems.size
    }
    val endButtonCount = if (endFill != null) {
        endItems.size + 1
    } else {
        endItems.size
    }

    // Both sizes stay 0 until the content is first measured, so until then each fill anchor sits
    // at the same position as its plain anchor.
    var parentWidth: Float by remember { mutableFloatStateOf(0f) }
    var parentHeight: Float by remember { mutableFloatStateOf(0f) }

    // The state is rebuilt, starting again at Center, whenever either item width or the measured
    // parent width changes.
    val anchoredDraggable = remember(startItemsWidth, endItemsWidth, parentWidth) {
        val dragAnchors = DraggableAnchors {
            // Positive offsets reveal the start side. For example, with 2 items of 100px and a
            // fill, Start is at 300 and StartFill, on a 1000px row, is at 1200. Without a fill,
            // Start and StartFill both sit at startItemsWidth, and End and EndFill both sit at
            // -endItemsWidth.
            DragAnchors.Start at (if (startFill != null) with(density) { buttonWidth.toPx() } else 0f) + startItemsWidth
            DragAnchors.StartFill at (if (startFill != null) parentWidth else 0f) + startItemsWidth
            DragAnchors.Center at 0f
            DragAnchors.End at (if (endFill != null) -with(density) { buttonWidth.toPx() } else 0f) - endItemsWidth
            DragAnchors.EndFill at (if (endFill != null) -parentWidth else 0f) - endItemsWidth
        }
        // With a start fill, any gap wider than one button needs startItemsWidth of travel to
        // settle to the next anchor. Otherwise the threshold is half the gap, capped at half of
        // endItemsWidth when there is an end fill. For example, a 200px gap with no fills settles
        // after 100px. The velocity threshold is 100dp per second, converted to pixels.
        AnchoredDraggableState(
            initialValue = DragAnchors.Center,
            anchors = dragAnchors,
            positionalThreshold = { distance ->
                if (startFill != null && distance > with(density) { buttonWidth.toPx() }) startItemsWidth
                else (if (endFill != null && distance > endItemsWidth) endItemsWidth else distance) * 0.5f
            },
            velocityThreshold = { with(density) { 100.dp.toPx() } },
            snapAnimationSpec = tween(350),
            decayAnimationSpec = exponentialDecay(),
        )
    }
    val currentDraggable by rememberUpdatedState(anchoredDraggable)
    // Reads the latest state so control events always drive the current anchors.
    LaunchedEffect(control) {
        // Each callback starts its animation in the composition's coroutine scope. This effect
        // restarts only when a different control instance is passed in.
        control.handleControlEvents(
            onStart = {
                coroutineScope.launch {
                    currentDraggable.animateTo(DragAnchors.Start)
                }
            },
            onStartFill = {
                coroutineScope.launch {
                    currentDraggable.animateTo(DragAnchors.StartFill)
                }
            },
            onCenter = {
                coroutineScope.launch {
                    currentDraggable.animateTo(DragAnchors.Center)
                }
            },
            onEnd = {
                coroutineScope.launch {
                    currentDraggable.animateTo(DragAnchors.End)
                }
            },
            onEndFill = {
                coroutineScope.launch {
                    currentDraggable.animateTo(DragAnchors.EndFill)
                }
            }
        )
    }
    // In right-to-left layouts the drag direction is reversed, so a drag toward the start edge
    // still opens the start side.
    Box(
        modifier = modifier.anchoredDraggable(
            state = anchoredDraggable,
            orientation = Orientation.Horizontal,
            reverseDirection = isRtl
        ),
        contentAlignment = Alignment.TopStart
    ) {
        startItems.forEachIndexed { index, content ->
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .width(buttonWidth)
                    .height(with(density) { parentHeight.toDp() })
                    .offset {
                        // Until the drag passes every start slot, each button starts one button
                        // width off-screen and moves at (count - index)/count of the drag. For
                        // example, with 2 buttons of 100px and a drag of 200, button 0 sits at 100
                        // and button 1 at 0. After that the buttons move rigidly, and the two
                        // formulas agree at the boundary.
                        val finalOffset =
                            if (anchoredDraggable.offset <= (buttonWidth.toPx() * startButtonCount)) {
                                anchoredDraggable.offset / startButtonCount * (startButtonCount - index) - buttonWidth.toPx()
                            } else {
                                anchoredDraggable.offset - buttonWidth.toPx() * (index + 1)
                            }
                        IntOffset(
                            x = finalOffset.roundToInt(),
                            y = 0,
                        )
                    },
                content = content
            )
        }
        startFill?.let {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .height(with(density) { parentHeight.toDp() })
                    .offset {
                        // The fill panel starts a full parent width to the left. It first moves at
                        // 1/count of the drag, then trails the start buttons. At the boundary both
                        // formulas give buttonWidth - parentWidth, so the panel does not jump.
                        val finalOffset =
                            if (anchoredDraggable.offset <= buttonWidth.toPx() * startButtonCount) {
                                anchoredDraggable.offset / startButtonCount - parentWidth
                            } else {
                                anchoredDraggable.offset - parentWidth - startItemsWidth
                            }
                        IntOffset(
                            x = finalOffset.roundToInt(),
                            y = 0,
                        )
                    },
                content = it
            )
        }
        endItems.forEachIndexed { index, content ->
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .width(buttonWidth)
                    .height(with(density) { parentHeight.toDp() })
                    .offset {
                        // Mirrors the start buttons for negative offsets, aligned to the end edge.
                        // The first part of the drag reveals them at staggered speeds, and after
                        // that they follow the drag rigidly.
                        val finalOffset =
                            if (anchoredDraggable.offset >= -(buttonWidth.toPx() * endButtonCount)) {
                                anchoredDraggable.offset / endButtonCount * (endButtonCount - index) + buttonWidth.toPx()
                            } else {
                                anchoredDraggable.offset + buttonWidth.toPx() * (index + 1)
                            }
                        IntOffset(
                            x = finalOffset.roundToInt(),
                            y = 0,
                        )
                    },
                content = content
            )
        }
        endFill?.let {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .height(with(density) { parentHeight.toDp() })
                    .offset {
                        // Mirrors the start fill: the end fill starts a parent width to the right
                        // and meets the rigid formula without a jump at -buttonWidth *
                        // endButtonCount.
                        val finalOffset =
                            if (anchoredDraggable.offset >= -(buttonWidth.toPx() * endButtonCount)) {
                                anchoredDraggable.offset / endButtonCount + parentWidth
                            } else {
                                anchoredDraggable.offset + parentWidth + endItemsWidth
                            }
                        IntOffset(
                            x = finalOffset.roundToInt(),
                            y = 0,
                        )
                    },
                content = it
            )
        }
        // The content is drawn last, so it covers the buttons until it is dragged aside. Its
        // measured size sets the height of every button and the fill anchors.
        Box(
            modifier = Modifier
                .onSizeChanged {
                    parentWidth = it.width.toFloat()
                    parentHeight = it.height.toFloat()
                }
                .offset {
                    IntOffset(
                        x = anchoredDraggable
                            .offset
                            .roundToInt(),
                        y = 0,
                    )
                },
            content = content
        )
    }
}

/**
 * Creates a control tied to the caller's composition scope. A new control is made only if that
 * scope changes.
 */
@Composable
fun rememberSwipeBoxControl(): SwipeBoxControl {
    val scope = rememberCoroutineScope()
    return remember(scope) { SwipeBoxControl(scope) }
}
