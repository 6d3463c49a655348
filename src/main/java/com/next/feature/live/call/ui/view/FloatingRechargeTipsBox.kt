/*
 * Shows a countdown panel that slides in and out horizontally, driven by the `visible` flag and a
 * `CountDownData` snapshot that the caller supplies. The left column draws a progress ring and the
 * remaining seconds, both read from `countDownTime`. The right column shows a message formatted
 * with `totalTime` and a pill-shaped recharge button. The composable keeps no state of its own, so
 * the caller must recompose it with fresh `CountDownData` for the ring and text to move.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.Spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.next.base.ui.compose.HeightSpacer
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.WidthSpacer
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.formattedStringResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.feature.live.call.internal.CountDownData
import com.next.lovey.R

/**
 * Floating tip box that slides in from the start edge: a countdown ring around a coin icon,
 * the remaining seconds, the insufficient balance hint and a recharge button.
 */
@Composable
fun FloatingRechargeTipsBox(
    modifier: Modifier = Modifier,
    visible: Boolean,
    countDownData: CountDownData,
    onClick: () -> Unit = {},
) {
    // Both transitions use the same low-bouncy spring, so the box enters and leaves with identical
    // motion; `-it` is the negative full width, so the content starts and ends exactly one width
    // to the left of its resting place.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInHorizontally(
            animationSpec = spring(dampingRatio = Spring.DampingRatioLowBouncy, stiffness = 200f),
            initialOffsetX = { -it },
        ),
        exit = slideOutHorizontally(
            animationSpec = spring(dampingRatio = Spring.DampingRatioLowBouncy, stiffness = 200f),
            targetOffsetX = { -it },
        ),
    ) {
        // Colors and typography come from the app's composition locals, so the box follows
        // whatever theme is provided above it.
        val colors = LocalAppColors.current
        val typography = LocalAppTypography.current
        // In the gradient, `Offset.Infinite` as `end` makes it run diagonally from the top-left
        // corner to the bottom-right corner of the row's own bounds, whatever size the row ends
        // up.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color(0xFFFF3A3A),
                            Color(0xFFFF6432),
                        ),
                        start = Offset.Zero,
                        end = Offset.Infinite,
                    ),
                    shape = RoundedCornerShape(16.dp),
                )
                .padding(start = 12.dp, end = 12.dp, top = 12.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The left column stacks the ring and the seconds label, centred on each other.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The ring and the coin icon share one 40dp box with centred content, so the 24dp
                // icon sits inside the ring.
                Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
                    // Progress is the fraction of time left. For example, 15 of 30 seconds gives
                    // 0.5, a half-filled ring. `toFloat` makes the division fractional rather than
                    // whole-number.
                    CircularProgressIndicator(
                        progress = { countDownData.countDownTime / countDownData.totalTime.toFloat() },
                        color = colors.accent,
                        strokeWidth = 3.dp,
                        trackColor = colors.accent.copy(alpha = 0.2f),
                        strokeCap = StrokeCap.Round,
                    )
                    Image(
                        painter = painterResource(id = R.drawable.design_icon_coins),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                    )
                }
                // The 4dp spacer separates the ring from the seconds label below it.
                HeightSpacer(4.dp)
                // This label shows the same `countDownTime` value the ring uses, with an "s"
                // suffix, such as "15s".
                Text(
                    text = "${countDownData.countDownTime}s",
                    color = colors.accent,
                    style = typography.titleSmall.copy(fontWeight = FontWeight.Bold),
                )
            }
            // The 20dp gap separates the countdown column from the message column.
            WidthSpacer(20.dp)
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // `totalTime`, not the remaining seconds, is passed as the single format argument
                // of the balance message.
                Text(
                    text = formattedStringResource(
                        id = R.string.video_call_insufficient_balance,
                        formatArgs = arrayOf("${countDownData.totalTime}"),
                    ),
                    color = colors.accent,
                    style = typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
                )
                // The 8dp spacer sits between the message and the button.
                HeightSpacer(8.dp)
                // `bounceClick` comes first, so the tap target covers the whole 32dp pill. The
                // background is applied after the width and height, so it fills that pill.
                // `wrapContentSize` last centres the text inside it.
                Text(
                    text = stringResource(id = R.string.common_recharge),
                    color = Color(0xFFFF6112),
                    style = typography.titleSmall.copy(fontWeight = FontWeight.Medium),
                    modifier = Modifier
                        .bounceClick(onClick = onClick)
                        .fillMaxWidth()
                        .height(32.dp)
                        .background(colors.background, RoundedCornerShape(26.dp))
                        .wrapContentSize(),
                )
            }
        }
    }
}
