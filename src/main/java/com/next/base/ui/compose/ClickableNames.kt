// Written from its callers: the other names the screens use for click modifiers; each hands on to one
// clickable that drops taps closer than its interval (ms), with or without the press indication.
package com.next.base.ui.compose

import android.os.SystemClock
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * composed gives each element its own remembered click time and interaction source. A tap is
 * dropped when it comes less than interval ms after the last accepted tap, and dropped taps do not
 * move that time. With interval 200 and a tap accepted at 1000, a tap at 1150 is dropped and one
 * at 1200 runs onClick.
 */
fun Modifier.intervalClickable(
    enabled: Boolean = true,
    interval: Long = 200,
    indication: Boolean = false,
    onClick: () -> Unit,
): Modifier = composed {
    // 0 means no tap has been accepted yet, so the first tap always runs.
    var lastClickTime by remember { mutableLongStateOf(0L) }
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = if (indication) LocalIndication.current else null,
        enabled = enabled,
    ) {
        // elapsedRealtime counts from boot and does not jump when the wall clock is changed.
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= interval) {
            lastClickTime = now
            onClick()
        }
    }
}

/**
 * The branches are plain Modifier lambdas, and ifFalse leaves the modifier unchanged by default.
 */
fun Modifier.thenIf(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: Modifier.() -> Modifier = { this },
): Modifier = if (condition) ifTrue() else ifFalse()

/** thenIf whose branches may read composition locals (LocalAppColors, ...). */
@Composable
fun Modifier.ifElse(
    condition: Boolean,
    ifTrue: @Composable Modifier.() -> Modifier,
    ifFalse: @Composable Modifier.() -> Modifier,
): Modifier = if (condition) ifTrue() else ifFalse()

/**
 * This and the five forms after it show the press indication and keep the 200 ms interval.
 */
fun Modifier.appClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    intervalClickable(enabled, indication = true, onClick = onClick)

fun Modifier.simpleClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    intervalClickable(enabled, indication = true, onClick = onClick)

fun Modifier.itemClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    intervalClickable(enabled, indication = true, onClick = onClick)

fun Modifier.clickableItem(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    intervalClickable(enabled, indication = true, onClick = onClick)

fun Modifier.click(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    intervalClickable(enabled, indication = true, onClick = onClick)

fun Modifier.customClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    intervalClickable(enabled, indication = true, onClick = onClick)

/**
 * This and singleClick drop taps closer than 500 ms and show no indication.
 */
fun Modifier.safeClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    intervalClickable(enabled, interval = 500, onClick = onClick)

fun Modifier.singleClick(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    intervalClickable(enabled, interval = 500, onClick = onClick)

fun Modifier.preventRapidClick(onClick: () -> Unit): Modifier =
    clickableWithoutIndicationPreventRapid(onClick)

/**
 * This and the three forms after it keep 200 ms and show no indication.
 */
fun Modifier.noRippleClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    intervalClickable(enabled, onClick = onClick)

fun Modifier.noRippleClick(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    intervalClickable(enabled, onClick = onClick)

fun Modifier.clickableNoEffect(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    intervalClickable(enabled, onClick = onClick)

fun Modifier.clickableWithoutRipple(enabled: Boolean = true, onClick: () -> Unit = {}): Modifier =
    intervalClickable(enabled, onClick = onClick)

/**
 * Both lambdas default, so a call with neither does nothing on tap.
 */
fun Modifier.clickableCombined(onLongClick: (() -> Unit)? = null, onClick: () -> Unit = {}): Modifier =
    combinedClickableWithoutIndication(onClick = onClick, onLongClick = onLongClick)

/** One argument, positional or trailing, is the tap (the two-argument form takes the long press first). */
fun Modifier.clickableCombined(onClick: () -> Unit): Modifier = clickableCombined(null, onClick)

/**
 * The Int interval is widened to Long, and there is no indication.
 */
fun Modifier.debounceClickable(enabled: Boolean = true, interval: Int = 500, onClick: () -> Unit): Modifier =
    intervalClickable(enabled, interval.toLong(), onClick = onClick)

/**
 * Only intervalMillis reaches intervalClickable, and it defaults to interval.
 * debounceClick(interval = 300) waits 300 ms, while debounceClick(interval = 300, intervalMillis =
 * 800) waits 800. ripple turns the indication on by default.
 */
fun Modifier.debounceClick(
    interval: Long = 500,
    intervalMillis: Long = interval,
    enabled: Boolean = true,
    ripple: Boolean = true,
    onClick: () -> Unit,
): Modifier = intervalClickable(enabled, intervalMillis, indication = ripple, onClick = onClick)

/**
 * Same as debounceClickable: 500 ms by default and no indication.
 */
fun Modifier.throttleClick(enabled: Boolean = true, interval: Int = 500, onClick: () -> Unit): Modifier =
    intervalClickable(enabled, interval.toLong(), onClick = onClick)

/**
 * No tap interval is applied here; the click goes to bounceClick inside composed.
 */
fun Modifier.scaleClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    composed { bounceClick(enabled = enabled, onClick = onClick) }

/**
 * Defaults throughout: 200 ms and no indication.
 */
fun Modifier.clickableComposed(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    intervalClickable(enabled = enabled, onClick = onClick)
