/*
 * Shows a remaining time as hours, minutes and seconds. CountDownTimerView splits the milliseconds
 * into the three parts. It then lays out TimeBox digits and Separator colons in a Row spaced by
 * boxPadding. GROUP mode gives each two-digit part its own box. SINGLE mode gives each digit its
 * own box. Each TimeBox animates its own text through TimeBoxTransition, so a value change only
 * slides the boxes whose text changed. The caller must pass a new remainingTimeMillis to advance
 * the display, because the view keeps no clock of its own.
 */
package com.next.base.ui.compose.count_down

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun CountDownTimerView(
    modifier: Modifier = Modifier,
    remainingTimeMillis: Long = 0L,
    style: CountDownTimerStyle = CountDownTimerStyle(),
) {
    // Hours, minutes and seconds of the remaining time; negative times count as zero
    val (hours, minutes, seconds) = remember(remainingTimeMillis) {
        // Integer division drops partial seconds, so 1999 ms shows as 1 second, not 2.
        val totalSeconds = (remainingTimeMillis / 1000L).coerceAtLeast(0L)
        // For example, 1_580_000 ms gives 1580 s, which is 0 h, (1580 % 3600) / 60 = 26 min and
        // 1580 % 60 = 20 s.
        Triple(totalSeconds / 3600L, (totalSeconds % 3600L) / 60L, totalSeconds % 60L)
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(style.boxPadding),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        when (style.displayMode) {
            CountDownDigitMode.GROUP -> {
                // The hour box and its colon appear only above zero. The Row therefore drops from
                // five items to three when the last hour runs out.
                if (hours > 0) {
                    // %02d sets only a minimum width, so 100 hours prints three digits in one box.
                    TimeBox("%02d".format(hours), style)
                    Separator(style)
                }
                TimeBox("%02d".format(minutes), style)
                Separator(style)
                TimeBox("%02d".format(seconds), style)
            }

            CountDownDigitMode.SINGLE -> {
                // The format matches GROUP mode, so an hour part appears only when hours are above
                // zero.
                val timeString = if (hours > 0) {
                    "%02d:%02d:%02d".format(hours, minutes, seconds)
                } else {
                    "%02d:%02d".format(minutes, seconds)
                }
                // "26:20" gives four digit boxes and one Separator. Only ':' characters become
                // separators.
                timeString.forEach { char ->
                    if (char == ':') {
                        Separator(style)
                    } else {
                        TimeBox(char.toString(), style)
                    }
                }
            }
        }
    }
}

@Composable
fun Separator(style: CountDownTimerStyle) {
    Text(
        text = ":",
        color = style.separatorColor,
        fontSize = style.fontSize,
        fontWeight = FontWeight(900),
    )
}

@Composable
fun TimeBox(text: String, style: CountDownTimerStyle) {
    // Each box is at least 20dp square, and its shape clips the background colour.
    Box(
        modifier = Modifier
            .sizeIn(minWidth = 20.dp, minHeight = 20.dp)
            .background(style.boxBgColor, style.boxShape)
            .padding(style.boxSize),
        contentAlignment = Alignment.Center,
    ) {
        // Each box animates only when its own string changes, so in SINGLE mode only the digits
        // that changed slide.
        AnimatedContent(
            targetState = text,
            label = "TimeBoxAnimation",
            transitionSpec = TimeBoxTransition,
        ) {
            // Turning off font padding removes the extra space above and below the glyph, so the
            // digit centres vertically inside the box.
            Text(
                text = it,
                color = style.fontColor,
                fontSize = style.fontSize,
                fontWeight = FontWeight(900),
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        }
    }
}
