/*
 * Compose modifiers that add click handling with no ripple and ignore a click that comes within an
 * interval of the last accepted one. Each throttled variant keeps its last-accepted time in
 * remembered state inside composed, so each element has its own timestamp and it survives
 * recomposition. bounceClick also watches press events on its own interaction source to shrink the
 * element on press and restore it on release or cancel. The shrink animation has its own throttle,
 * separate from the one on the click.
 */
package com.next.base.ui.compose

import android.os.SystemClock
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

/**
 * The interval is fixed at 200 ms.
 */
fun Modifier.clickableWithoutIndicationPreventRapid(
    onClick: () -> Unit
): Modifier = clickableWithoutIndicationPreventRapid(200, onClick)

// Swallows clicks on the element by attaching a disabled click handler.
@Composable
fun Modifier.banClick(): Modifier = this.then(
    Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = false,
        onClick = {},
    )
)

/**
 * This delegates with a 200 ms interval, so even this plain variant drops rapid clicks.
 */
fun Modifier.clickableWithoutIndication(
    onClick: () -> Unit
): Modifier = combinedClickableWithoutIndication(200, onClick = onClick)

@OptIn(ExperimentalFoundationApi::class)
fun Modifier.combinedClickableWithoutIndication(
    interval: Int = 200,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
): Modifier = composed {
    var lastClickTime by remember {
        // The clock starts at composition time, so with interval 200 a click 150 ms after the
        // element first appears is ignored.
        mutableLongStateOf(SystemClock.elapsedRealtime())
    }
    val interactionSource = remember { MutableInteractionSource() }

    then(
        combinedClickable(
            indication = null,
            interactionSource = interactionSource,
            onLongClick = onLongClick,
            onClick = {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime >= interval) {
                    // Only accepted clicks move the timestamp, so ignored taps do not extend the
                    // lockout.
                    lastClickTime = elapsedRealtime
                    // Only onClick is throttled; onLongClick is passed straight to
                    // combinedClickable.
                    onClick?.invoke()
                }
            }
        )
    )
}

fun Modifier.clickableWithoutIndicationPreventRapid(
    interval: Int,
    onClick: () -> Unit
): Modifier = composed {
    // The inner clickableWithoutIndication applies its own 200 ms check first. A click reaches
    // onClick only if it passes both checks, so an interval below 200 gives no shorter gap.
    var lastClickTime by remember { mutableLongStateOf(SystemClock.elapsedRealtime()) }
    then(
        Modifier.clickableWithoutIndication(
            onClick = {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime >= interval) {
                    lastClickTime = elapsedRealtime
                    onClick()
                }
            }
        )
    )
}

@Composable
fun Modifier.bounceClick(
    pressedScale: Float = 0.9f,
    enabled: Boolean = true,
    interval: Int = 200,
    onClick: () -> Unit,
): Modifier = composed {
    val scale = remember { Animatable(1f) }
    val interactionSource = remember { MutableInteractionSource() }
    // Unlike the other variants, this starts at 0, so the first click is accepted at once.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val lastEffectClickTime = remember { mutableLongStateOf(0L) }

    // The key is the remembered source, so the collector runs for as long as the element is
    // composed.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> {
                    val now = System.currentTimeMillis()
                    if (now - lastEffectClickTime.longValue < interval) {
                        // A press inside the interval skips the shrink, but its Release still
                        // animates to 1f.
                        return@collect
                    }
                    lastEffectClickTime.longValue = now
                    // animateTo suspends inside collect, so a Release is handled only after this
                    // shrink ends.
                    scale.animateTo(pressedScale)
                }

                is PressInteraction.Release -> {
                    scale.animateTo(1f)
                }

                is PressInteraction.Cancel -> {
                    scale.animateTo(1f)
                }
            }
        }
    }

    then(
        Modifier
            .graphicsLayer {
                // Reading scale here, inside the layer block, means animation frames update only
                // the layer and do not recompose.
                val value = scale.value
                scaleX = value
                scaleY = value
            }
            .clickable(
                enabled = enabled,
                interactionSource = interactionSource,
                indication = null, // disable ripple
                onClick = {
                    val now = System.currentTimeMillis()
                    if (now - lastClickTime.longValue >= interval) {
                        // This timestamp is separate from the animation one, so a press can
                        // animate while its click is dropped, or the other way round.
                        lastClickTime.longValue = now
                        onClick.invoke()
                    }
                }
            )
    )
}
