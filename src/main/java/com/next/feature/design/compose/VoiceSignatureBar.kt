/*
 * Renders a tappable voice-message chip that plays an audio URL on the shared AudioPlayer. Next to
 * its lead element it shows a row of thin bars and the duration in whole seconds; the lead element
 * is a play icon, a loading indicator or a pause icon. A tap flips the integer play state, an
 * effect keyed on that state starts or stops playback, and the player callbacks move it to playing
 * or back to idle. While playing, each bar's height runs its own endlessly reversing animation;
 * otherwise every bar is drawn at one fixed height.
 */
package com.next.feature.design.compose

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.next.base.common.audio.AudioPlayer
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.autoSizeDp
import com.next.base.ui.compose.autoSizeValue
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.vectorResource
import com.next.lovey.R
import kotlin.random.Random

/**
 * barWidth sets the idle bar height and the low end of the animation, and barHeight sets the high
 * end; the bars themselves are always drawn 2.dp wide.
 */
@Composable
fun VoiceSignatureBar(
    modifier: Modifier = Modifier,
    audioUrl: String,
    durationMillis: Long,
    barCount: Int = 10,
    barWidth: Float = 4f,
    barHeight: Float = 14f,
    horizontalPadding: Float = 8f,
) {
    // 0 = idle, 1 = loading, 2 = playing
    var playState by remember { mutableIntStateOf(0) }
    // Readers recompose only when the boolean flips, so a change from 0 to 1 alone leaves
    // isPlaying false.
    val isPlaying by remember { derivedStateOf { playState == 2 } }
    // True while playback started by this bar may still be active on the shared player.
    var ownsPlayback by remember { mutableStateOf(false) }

    // Keyed on playState. Entering 1 starts playback, and the callbacks then move the state to 2
    // or back to 0. Entering 0 stops playback that this bar started. Entering 2 starts nothing.
    LaunchedEffect(playState) {
        if (playState == 1) {
            // Set before play, so a tap back to 0 while still loading, or a dispose, still stops
            // or releases this bar's playback.
            ownsPlayback = true
            // Completion and error both write 0, which reruns the effect; ownsPlayback is still
            // true then, so stopPlayback is called after every finished or failed play.
            AudioPlayer.play(
                uri = audioUrl,
                onPrepared = { playState = 2 },
                onCompletion = { playState = 0 },
                onError = { playState = 0 }
            )
        } else if (playState == 0 && ownsPlayback) {
            // Cleared before stopping, so a later dispose does not release playback a second time.
            ownsPlayback = false
            AudioPlayer.stopPlayback()
        }
    }

    // AudioPlayer is shared, so leaving composition releases playback only if this bar
    // started it.
    DisposableEffect(Unit) {
        onDispose {
            // ownsPlayback is read when disposal happens, not when the effect was created, so it
            // reflects the latest state.
            if (ownsPlayback) AudioPlayer.releasePlayback()
        }
    }

    // With the defaults, the minimum width is 8 * 2 + 14 = 30.dp. A tap moves 0 to 1; a tap from
    // either loading or playing goes straight to 0, which cancels.
    Row(
        modifier = modifier
            .widthIn(min = horizontalPadding.dp * 2 + barHeight.dp)

            .bounceClick { playState = if (playState == 0) 1 else 0 }
            .background(Brush.horizontalGradient(LocalAppColors.current.backgroundGradient), shape = RoundedCornerShape(8.dp))
            .padding(horizontal = horizontalPadding.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isPlaying) {
            val transition = rememberInfiniteTransition(label = "infiniteTransition")
            val animatedDelays = ArrayList<State<Float>>(barCount)
            for (i in 0 until barCount) {
                // Remembered per loop position, with a factor in [0.5, 1.0). With a factor of 0.8
                // and the defaults, a bar animates between autoSizeValue(4) * 0.8 and
                // autoSizeValue(14) * 0.8.
                val randomStatic = remember { Random.nextFloat() * 0.5f + 0.5f }
                val currentDelayState = transition.animateFloat(
                    initialValue = autoSizeValue(barWidth) * randomStatic,
                    targetValue = autoSizeValue(barHeight) * randomStatic,
                    animationSpec = infiniteRepeatable(
                        animation = keyframes {
                            // Each bar gets a duration from 400 to 499 ms, so the bars drift apart
                            // in phase over time.
                            this.durationMillis = Random.nextInt(400, 500)
                            // This keyframe is an absolute value, not a fraction: every bar passes
                            // through 0.7 at 200 ms before reaching its target, and Reverse then
                            // replays the path backwards.
                            0.7f at 200
                        },
                        repeatMode = RepeatMode.Reverse
                    ),
                    label = "anim_$i"
                )
                animatedDelays.add(currentDelayState)
            }
            // 播放状态
            Icon(
                vectorResource(R.drawable.ic_pause),
                null,
                modifier = Modifier.size(16.dp),
                tint = LocalAppColors.current.contentColor
            )
            Row(horizontalArrangement = Arrangement.spacedBy(3.dp), verticalAlignment = Alignment.CenterVertically) {
                animatedDelays.forEach { heightState ->
                    val animatedHeight by heightState
                    Box(
                        modifier = Modifier
                            .width(2.dp)
                            .height(autoSizeDp(animatedHeight))
                            .background(LocalAppColors.current.contentColor, shape = RoundedCornerShape(8.dp))
                    )
                }
            }
            // Integer division truncates, so 2999 ms is shown as 2.
            Text((durationMillis / 1000).toString() + "\u201d", color = LocalAppColors.current.contentColor)
        } else {
            // 初始化状态
            when (playState) {
                // State 2 never reaches this when, because isPlaying takes that branch; only idle
                // and loading need a lead element here.
                0 -> {
                    Icon(
                        vectorResource(R.drawable.ic_play),
                        null,
                        modifier = Modifier.size(16.dp),
                        tint = LocalAppColors.current.contentColor
                    )
                }
                1 -> {
                    SimpleLoadingIndicator(16f)
                }

            }
            Row(horizontalArrangement = Arrangement.spacedBy(3.dp), verticalAlignment = Alignment.CenterVertically) {
                repeat(barCount) {
                    // Idle bars all use barWidth.dp directly, without the autoSize scaling applied
                    // to the animated ones.
                    Box(
                        modifier = Modifier
                            .width(2.dp)
                            .height(barWidth.dp)
                            .background(LocalAppColors.current.contentColor, shape = RoundedCornerShape(8.dp))
                    )
                }
            }
            // Same truncated whole-second label as in the playing branch.
            Text((durationMillis / 1000).toString() + "\u201d", color = LocalAppColors.current.contentColor)
        }

    }
}
