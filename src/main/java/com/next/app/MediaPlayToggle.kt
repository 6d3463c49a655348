/*
 * Serves as a tap handler that steps a voice clip through IDLE, LOADING, PLAYING and PAUSE by
 * calling AudioPlayer and driving animatable from 0 to 1 over durationProvider seconds. The shared
 * progress state holds the fraction reached at pause, so a resume snaps back to it and animates
 * only the remainder. Player callbacks move the state on start, on completion and on pause.
 */
package com.next.app

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.next.base.common.audio.AudioPlayer
import com.next.data.model.user.MediaProfile
import com.next.feature.main.me.profile.PlayerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Toggles voice playback and keeps the progress animation in step with the player state.
 */
internal class MediaPlayToggle(
    private val profile: MediaProfile?,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope,
    private val playerState: MutableState<PlayerState>,
    private val progress: MutableFloatState,
    private val durationProvider: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        when (playerState.value) {
            PlayerState.IDLE -> {
                // Entering LOADING before play turns further taps into no-ops until onStart
                // switches the state to PLAYING.
                playerState.value = PlayerState.LOADING
                AudioPlayer.play(
                    url = profile?.url.orEmpty(),
                    onStart = {
                        playerState.value = PlayerState.PLAYING
                        progress.floatValue = 0f
                        scope.launch {
                            animatable.snapTo(0f)
                            // The duration is seconds times 1000 in milliseconds, so a 15 s clip
                            // animates linearly over 15000 ms.
                            animatable.animateTo(
                                targetValue = 1f,
                                animationSpec = tween(
                                    durationProvider.intValue * 1000,
                                    easing = LinearEasing
                                )
                            )
                        }
                    },
                    onComplete = {
                        playerState.value = PlayerState.IDLE
                        progress.floatValue = 0f
                        scope.launch { animatable.snapTo(0f) }
                    },
                    onPause = { playerState.value = PlayerState.PAUSE }
                )
            }

            PlayerState.LOADING -> Unit
            PlayerState.PLAYING -> {
                // Pause is posted to mainHandler, so it runs later on that handler while the state
                // below changes at once.
                AudioPlayer.mainHandler.post(AudioPlayer::pause)
                playerState.value = PlayerState.PAUSE
                // The fraction is read before stop so that the PAUSE branch can resume from it.
                progress.floatValue = animatable.value
                scope.launch { animatable.stop() }
            }

            PlayerState.PAUSE -> {
                AudioPlayer.mainHandler.post(AudioPlayer::resume)
                playerState.value = PlayerState.PLAYING
                scope.launch {
                    // Continue from the stored position over the remaining part of the duration
                    animatable.snapTo(progress.floatValue)
                    // With progress 0.4 and 10 s, (1 - 0.4) * 10 * 1000 gives 6000 ms, which
                    // matches the speed of a full run.
                    animatable.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(
                            ((1f - progress.floatValue) * durationProvider.intValue * 1000).toInt(),
                            easing = LinearEasing
                        )
                    )
                }
            }
        }
    }
}
