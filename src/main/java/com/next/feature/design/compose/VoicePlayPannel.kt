/*
 * Renders a tappable voice-message pill that moves between idle, loading and playing states and
 * drives the shared AudioPlayer to match. A click only writes playState. The LaunchedEffect keyed
 * on that state then starts or stops playback, and the player's callbacks move the state on to
 * playing or back to idle. The icon, the Lottie wave animation and its running flag all derive
 * from the same state, so every change recomposes them together. A DisposableEffect stops playback
 * when the panel leaves composition.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.next.base.common.audio.AudioPlayer
import com.next.base.ui.compose.LottieRawAnimation
import com.next.base.ui.compose.background
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.lovey.R

@Composable
fun VoicePlayPanel(
    size: PanelSize,
    audioUrl: String, // 音频地址
    durationMillis: Long, // 音频时长
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // 0: idle, 1: loading, 2: playing
    val playState = remember { mutableStateOf(0) }
    fun readPlayState() = playState.value
    Row(
        modifier = modifier.wrapContentWidth()
            .height(34.dp)
            .bounceClick {
                // Any tap outside idle returns to 0, so tapping while loading or playing cancels;
                // only a tap in idle starts a new load.
                playState.value = if (readPlayState() == 0) {
                    1
                } else {
                    0
                }
            }
            .background(R.drawable.bg_voice_2)
            .padding(horizontal = 7.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (readPlayState()) {
            0 -> {
                Icon(
                    imageVector = painterResource(R.drawable.ic_play),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colorResource(R.color.color_white_100),
                )
            }

            1 -> {
                LoadingDots(16.dp)
            }

            2 -> {
                Icon(
                    imageVector = painterResource(R.drawable.ic_pause),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colorResource(R.color.color_white_100),
                )
            }

            else -> {}
        }

        // The animation runs only in state 2; the Lager size picks the long clip in a 47 dp wide
        // box, and any other size picks the short one at 22 dp.
        LottieRawAnimation(
            if (size == PanelSize.Lager) R.raw.voice_long else R.raw.voice_short,
            Modifier.width(if (size == PanelSize.Lager) 47.dp else 22.dp).height(34.dp),
            readPlayState() == 2
        )

        // Integer division drops the remainder, so 2500 ms shows as 2 followed by a closing
        // quotation mark.
        Text(
            text = "${durationMillis / 1000}\u201d",
            style = TextStyle(
                color = colorResource(R.color.color_white_100),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        )
    }

    /**
     * 播放音频
     */
    LaunchedEffect(readPlayState()) {
        // Keyed on the state, this reruns on every change; on first composition it runs with 0 and
        // so calls stop once. State 2 matches no branch, which leaves playback running.
        when (readPlayState()) {
            0 -> {
                AudioPlayer.stop()
            }

            1 -> {
                // onStart moves loading to playing, while completion and errors both fall back to
                // idle so the panel can be tapped again.
                AudioPlayer.play(
                    path = audioUrl,
                    onStart = { playState.value = 2 },
                    onCompletion = {
                        playState.value = 0
                    },
                    onError = {
                        playState.value = 0
                    },
                )
            }
        }
    }

    /**
     * 页面销毁是要停止播放
     */
    DisposableEffect(Unit) {
        onDispose {
            AudioPlayer.stop()
        }
    }
}
